package unnamed;

public interface OffsetClamper {
   Defaults3 helper = Defaults3.instance;

   /**
    * Returns 0 while dragLeft + offset stays on the allowed side of dragRight, otherwise the
    * smaller of offset and the excess. Example: offset 5, dragLeft 8, dragRight 10 gives total 13
    * and excess 3, so 3 is returned.
    */
   default float computeOverscroll(float offset, float dragLeft, float dragRight) {
      helper.getClass();
      float totalOffset = dragLeft + offset;
      boolean isSameDirection = (offset >= 0.0f && totalOffset <= dragRight) || (offset < 0.0f && totalOffset > dragRight);
      if (isSameDirection) {
         return 0.0f;
      }
      float overflow = Math.abs(offset);
      float dragAxes = totalOffset - dragRight;
      return overflow < Math.abs(dragAxes) ? offset : dragAxes;
   }
}
