/*
 * Shared stateless singleton whose toString always gives Idle().
 */
package unnamed;

public final class IdleState2 extends ComposeUtils2 {

  public static final IdleState2 instance = new IdleState2();


  @Override
  public final String toString() {
    return "Idle()";
  }
  
}
