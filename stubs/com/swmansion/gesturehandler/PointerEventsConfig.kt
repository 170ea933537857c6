// Stand-in for react-native-gesture-handler's PointerEventsConfig (see GestureHandler.kt).
package com.swmansion.gesturehandler

/** Which of a view and its children may take touches. */
enum class PointerEventsConfig {
    NONE, BOX_NONE, BOX_ONLY, AUTO
}
