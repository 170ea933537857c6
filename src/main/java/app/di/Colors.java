package app.di;

/** Colour resource ids read by name, for the forms. */
public final class Colors {
    public static final int divider_color = com.calbenex.app.R.color.divider_color;
}
