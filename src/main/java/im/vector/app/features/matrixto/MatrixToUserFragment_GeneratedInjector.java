package im.vector.app.features.matrixto;

/** Implemented by the fragment component that injects MatrixToUserFragment. */
public interface MatrixToUserFragment_GeneratedInjector {
  void injectMatrixToUserFragment(MatrixToUserFragment matrixToUserFragment);
}
