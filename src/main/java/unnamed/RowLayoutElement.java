/*
 * Describes a horizontal row layout by its view model and measure block. getState builds a new
 * RowLayoutNode from them, and setState writes the same values into an existing node so it can be
 * reused rather than rebuilt. The orientation is always Horizontal.
 */
package unnamed;

final class RowLayoutElement<T> extends StatefulHolder {

	public final AlphaSearchViewModel layoutViewModel;
	public final MeasureBlock measurePolicyBlock;

	public RowLayoutElement(AlphaSearchViewModel layoutViewModel, MeasureBlock measurePolicyBlock) {
		this.layoutViewModel = layoutViewModel;
		this.measurePolicyBlock = measurePolicyBlock;
	}

	@Override
	public final ValueHolderBase getState() {
		RowLayoutNode node = new RowLayoutNode();
		node.layoutViewModel = layoutViewModel;
		node.measurePolicyBlock = measurePolicyBlock;
		node.orientation = LayoutOrientation.Horizontal;
		return node;
	}

	@Override
	public final void setState(ValueHolderBase state) {
		RowLayoutNode node = (RowLayoutNode) state;
		node.layoutViewModel = layoutViewModel;
		node.measurePolicyBlock = measurePolicyBlock;
		node.orientation = LayoutOrientation.Horizontal;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof RowLayoutElement)) {
			return false;
		}
		RowLayoutElement otherElement = (RowLayoutElement) object;
		// Both fields are compared by reference, not equals; identical references have identical
		// hash codes, so hashCode stays consistent.
		if (layoutViewModel != otherElement.layoutViewModel) {
			return false;
		}
		if (measurePolicyBlock != otherElement.measurePolicyBlock) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {
		int result = layoutViewModel.hashCode();
		// Combines the three hashes as ((viewModel*31)+block)*31+orientation.
		return LayoutOrientation.Horizontal.hashCode() + ((measurePolicyBlock.hashCode() + (result * 31)) * 31);
	}
}
