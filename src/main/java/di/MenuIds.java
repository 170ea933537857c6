package di;

/** Menu resource ids read by name. */
public final class MenuIds {
    public static final int personalCenterMenu = com.calbenex.app.R.menu.personal_center;

    private MenuIds() {
    }
}
