package org.gallarel.android.sdk.internal.session.room.send

import androidx.work.Data
import androidx.work.InputMerger

class NoMerger : InputMerger() {

    // Inputs are not combined: the first one is passed on as is
    override fun merge(inputs: List<Data>): Data {
        // An empty input list throws NoSuchElementException.
        return inputs.first()
    }
}
