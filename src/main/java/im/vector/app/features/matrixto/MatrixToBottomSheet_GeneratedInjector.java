package im.vector.app.features.matrixto;

/** Implemented by the fragment component that injects MatrixToBottomSheet. */
public interface MatrixToBottomSheet_GeneratedInjector {
  void injectMatrixToBottomSheet(MatrixToBottomSheet matrixToBottomSheet);
}
