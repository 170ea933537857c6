package im.vector.app.core.platform;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button that gives way to a progress indicator while its action runs. The button's label is the
 * view's android:text.
 */
public class ButtonStateView extends FrameLayout {

    /** Idle and Normal both show the button; Loading shows the progress indicator instead. */
    public enum State { Idle, Normal, Loading }

    private final Button button;

    private final ProgressBar progressBar;

    private Function0<Unit> commonClicked;

    private State state = State.Idle;

    public ButtonStateView(Context context) {
        this(context, null);
    }

    public ButtonStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        button = new Button(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        button.setText(a.getText(0));
        a.recycle();
        button.setOnClickListener(v -> {
            if (commonClicked != null) {
                commonClicked.invoke();
            }
        });
        addView(button, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        render(State.Idle);
    }

    public Button getButton() {
        return button;
    }

    public Function0<Unit> getCommonClicked() {
        return commonClicked;
    }

    /** Runs when the button is clicked; a click while loading cannot happen, the button is hidden. */
    public void setCommonClicked(Function0<Unit> commonClicked) {
        this.commonClicked = commonClicked;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        render(state);
    }

    public void render(State newState) {
        state = newState;
        boolean loading = newState == State.Loading;
        button.setVisibility(loading ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
