package callback;

import android.view.View;

import app.shatter.ShatterViewState;
import com.calbenex.midero.glass.ShatteredGlassAdapter;
import geometry.BracketCurve;
import geometry.ChartInfo;

/**
 * What the glass layers (edge drawing and shard views) read from and report to their host view.
 */
public interface CulletCallback {

    ChartInfo getMideroInfo();

    ShatterViewState getGlassInfo();

    ShatteredGlassAdapter getShatteredGlassAdapter();

    /** True while a chart is being generated. */
    boolean isGenerating();

    /** A shard is to be shown, once its edge has been drawn. */
    void updateTriangle(BracketCurve triangle);

    /**
     * A shard's view was clicked; fortune is true when the shard took the next item and stays,
     * false when it broke away.
     */
    void onItemClick(View v, int x, int y, int index, boolean fortune);
}
