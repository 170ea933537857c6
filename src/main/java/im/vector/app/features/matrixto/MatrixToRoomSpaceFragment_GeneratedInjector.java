package im.vector.app.features.matrixto;

/** Implemented by the fragment component that injects MatrixToRoomSpaceFragment. */
public interface MatrixToRoomSpaceFragment_GeneratedInjector {
  void injectMatrixToRoomSpaceFragment(MatrixToRoomSpaceFragment matrixToRoomSpaceFragment);
}
