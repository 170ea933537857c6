package di;

/** Animation resource ids read by name: the slides of a fragment replacing another. */
public final class AnimRes {
    public static final int enter = com.calbenex.app.R.anim.fragment_enter;
    public static final int exit = com.calbenex.app.R.anim.fragment_exit;
    public static final int popEnter = com.calbenex.app.R.anim.fragment_pop_enter;
    public static final int popExit = com.calbenex.app.R.anim.fragment_pop_exit;

    private AnimRes() {
    }
}
