/*
 * Describes callbacks that create view holders by view type, accept a SeekMap2 listener and clear
 * their state.
 */
package unnamed;

public interface ViewCallbacks {
  FrameSink createViewHolder(int viewType);
  void setListener(SeekMap2 listener);
  void clear();

  /**
   * Every method of NO_OP throws UnsupportedOperationException, so it can stand in only where none
   * of its methods is called.
   */
  ViewCallbacks NO_OP =
      new ViewCallbacks() {
        @Override
        public FrameSink createViewHolder(int viewType) {
          throw new UnsupportedOperationException();
        }

        @Override
        public void setListener(SeekMap2 listener) {
          throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
          throw new UnsupportedOperationException();
        }
      };
}
