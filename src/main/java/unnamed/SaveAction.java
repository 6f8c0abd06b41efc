/*
 * Stores course, lesson, module and activity values, a position and notes at construction. On
 * invoke it passes them, with the holder's loaded value, to onGooglePlayValidationFailed.
 */
package unnamed;

/** Deferred action that passes its values to the holder's {@link AccountPurchasePresenter}. */
public final class SaveAction implements ActionTask {

  public final TargetHolder holder;
  public final String courseId;
  public final String lessonId;
  public final String moduleName;
  public final String activityName;
  public final int position;
  public final String notes;

  public SaveAction(int position, TargetHolder holder, String courseId, String lessonId, String moduleName, String activityName, String notes) {
    this.holder = holder;
    this.courseId = courseId;
    this.lessonId = lessonId;
    this.moduleName = moduleName;
    this.activityName = activityName;
    this.position = position;
    this.notes = notes;
  }

  /**
   * Casts holder.ref to AccountPurchasePresenter, so a ref of another type throws
   * ClassCastException. The loaded value is read at invoke time rather than stored, and
   * UnitValue.INSTANCE is returned after the call.
   */
  @Override
  public Object invoke() {
    ((AccountPurchasePresenter) holder.ref).onGooglePlayValidationFailed(
        this.courseId,
        this.lessonId,
        this.moduleName,
        this.activityName,
        this.position,
        this.holder.loaded,
        this.notes
    );
    return UnitValue.INSTANCE;
  }
}
