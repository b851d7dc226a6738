import app.resources.DrawableIds;
import app.resources.LayoutIds;

/** Prints a few resource ids as a caller of the library reads them. */
public class Example {

  public static void main(final String[] args) {
    print("drawable abc_ab_share_pack_mtrl_alpha", DrawableIds.abc_ab_share_pack_mtrl_alpha);
    print("drawable notification_tile_bg", DrawableIds.notification_tile_bg);
    print("drawable tooltip_frame_dark", DrawableIds.tooltip_frame_dark);
    print("layout custom_dialog", LayoutIds.custom_dialog);
  }

  private static void print(final String name, final int id) {
    System.out.printf("%s = 0x%08x%n", name, id);
  }
}
