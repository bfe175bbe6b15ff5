/*
 * Emits the default tint resolved from the form's value into the owner's animated value.
 */
package unnamed

class FloatUploadSuspendLambda(
    private val owner: UploadViewModel,
    private val form: FormFormState,
) {

    suspend fun run() {
        owner.animatedValue.emitValue(DefaultTints.defaultTint.resolve(form.value))
    }
}
