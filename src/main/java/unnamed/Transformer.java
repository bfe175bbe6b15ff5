/*
 * Transform step contract that maps one TransformInput frame to a TransformOutput.
 */
package unnamed;

public interface Transformer extends TransformStep {
    TransformOutput transform(TransformInput inputFrame);
}
