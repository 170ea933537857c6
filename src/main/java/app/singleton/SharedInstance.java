/*
 * Creates its single instance on the first getInstance() call, locking on the class object so the
 * null check and creation run one caller at a time; onEvent ignores every event.
 */
package app.singleton;

public class SharedInstance implements Listener {

    public static SharedInstance instance = null;

    public static synchronized SharedInstance getInstance() {
        if (instance == null) {
            instance = new SharedInstance();
        }
        return instance;
    }

    @Override
    public void onEvent(Event event) {
    }
}
