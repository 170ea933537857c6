package im.vector.app.features.rageshake

/** What the user sends from the bug report screen. */
enum class ReportType {
    BUG_REPORT,
    SUGGESTION,
    AUTO_UISI,
}
