package app.sdk

import org.gallarel.android.sdk.api.Matrix2

/** The SDK's entry point, as the application holds it (app.di.VectorApplicationInjector sets it). */
class MatrixInstance(matrix: Matrix2) : Matrix2 by matrix
