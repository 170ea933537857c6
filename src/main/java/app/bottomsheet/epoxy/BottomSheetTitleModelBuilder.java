package app.bottomsheet.epoxy;

/**
 * A Epoxy model builder for title and subtitle
 * */
public interface BottomSheetTitleModelBuilder {
    /**
     * Every setter returns the builder, so calls can be chained.
     */
    public BottomSheetTitleModelBuilder title(String title);
    public BottomSheetTitleModelBuilder subTitle(String subTitle);
    public BottomSheetTitleModelBuilder id(CharSequence id);
}
