/*
 * Modifier element that wraps a scroll state and produces a ValueHolder node. Creating a node and
 * updating an existing one both store the scroll state and set the flag to true, so a reused node
 * ends up matching a new one. Equality compares only the scroll state.
 */
package unnamed;

public final class ValueElement2 extends StatefulHolder {
  public final ScrollState modifier;

  public ValueElement2(ScrollState modifier) {
    this.modifier = modifier;
  }

  @Override
  public final FilterHolderBase getState() {
    ValueHolder vp = new ValueHolder();
    vp.state = this.modifier;
    vp.flag = true;
    return vp;
  }

  @Override
  public final void setState(FilterHolderBase gs) {
    ValueHolder vp = (ValueHolder) gs;
    vp.state = this.modifier;
    vp.flag = true;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof ValueElement2)) {
      return false;
    }
    ScrollState modifier = ((ValueElement2) object).modifier;
    return Objects2.equal(this.modifier, modifier);
  }

  @Override
  public final int hashCode() {
    // The hash varies only with the scroll state's hash; the boolean terms are constants.
    int combined = HashUtil.combine(modifier.hashCode() * 31, 31, false);
    return Boolean.hashCode(true) + combined;
  }
}
