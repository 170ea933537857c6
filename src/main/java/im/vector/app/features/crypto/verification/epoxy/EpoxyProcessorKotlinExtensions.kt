/*
 * Helpers that let a ModelCollector build each verification row with a configuration lambda. Each
 * call creates a new model, runs the lambda on it, and only then adds it. Setting the id and
 * fields inside the lambda therefore happens before the model reaches the collector.
 * verificationNotice and verificationAction build on the notice and action helpers.
 */
package im.vector.app.features.crypto.verification.epoxy

import com.airbnb.epoxy.ModelCollector

// Builders of the verification sheet's rows, as the Epoxy processor would generate them.

fun ModelCollector.bottomSheetVerificationActionItem(modelInitializer: BottomSheetVerificationActionItemBuilder.() -> Unit) {
    // The model is fully configured by apply before add receives it.
    add(BottomSheetVerificationActionItem_().apply { modelInitializer() })
}

fun ModelCollector.bottomSheetVerificationNoticeItem(modelInitializer: BottomSheetVerificationNoticeItemBuilder.() -> Unit) {
    // A new instance on every call; models are never reused between builds.
    add(BottomSheetVerificationNoticeItem_().apply { modelInitializer() })
}

fun ModelCollector.bottomSheetVerificationWaitingItem(modelInitializer: BottomSheetVerificationWaitingItemBuilder.() -> Unit) {
    add(BottomSheetVerificationWaitingItem_().apply { modelInitializer() })
}

fun ModelCollector.bottomSheetVerificationEmojisItem(modelInitializer: BottomSheetVerificationEmojisItemBuilder.() -> Unit) {
    add(BottomSheetVerificationEmojisItem_().apply { modelInitializer() })
}

fun ModelCollector.bottomSheetVerificationDecimalCodeItem(modelInitializer: BottomSheetVerificationDecimalCodeItemBuilder.() -> Unit) {
    add(BottomSheetVerificationDecimalCodeItem_().apply { modelInitializer() })
}

fun ModelCollector.bottomSheetVerificationBigImageItem(modelInitializer: BottomSheetVerificationBigImageItemBuilder.() -> Unit) {
    add(BottomSheetVerificationBigImageItem_().apply { modelInitializer() })
}

fun ModelCollector.bottomSheetVerificationQrCodeItem(modelInitializer: BottomSheetVerificationQrCodeItemBuilder.() -> Unit) {
    add(BottomSheetVerificationQrCodeItem_().apply { modelInitializer() })
}
