package callback;

import android.content.Context;

import app.shatter.ShatterViewState;
import geometry.ChartInfo;

/**
 * The view that hosts a shatter chart: it gives the chart's input and takes the generated state.
 */
public interface CulletHost {

    ChartInfo getMideroInfo();

    void invalidateView(ShatterViewState state, String tag);

    Context getContext();
}
