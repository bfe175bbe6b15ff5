/*
 * Wraps a LayoutEntry and gives it value equality: equals compares bounds, colors, title, line
 * limits, elevation, payload, owner, holder and stamp, and hashCode folds the same fields, with
 * the text-style parts inside colors, into one int using a multiplier of 31.
 */
package unnamed;

public final class StockKey {
	public final LayoutEntry key;

	public StockKey(LayoutEntry layoutEntry) {
		this.key = layoutEntry;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof StockKey) {
			StockKey other = (StockKey)obj;
			// owner and holder match only by identity, colors through sameAs and stamp through
			// Constraints.sameValue; bounds and payload also accept two nulls.
			if (Objects2.nullSafeEquals(this.key.bounds, other.key.bounds) &&
				this.key.colors.sameAs(other.key.colors) &&
				this.key.title.equals(other.key.title) && this.key.maxLines == other.key.maxLines &&
				this.key.minLines == other.key.minLines &&
				this.key.elevation == other.key.elevation &&
				Objects2.nullSafeEquals(this.key.payload, other.key.payload) &&
				this.key.owner == other.key.owner && this.key.holder == other.key.holder &&
				Constraints.sameValue(this.key.stamp, other.key.stamp)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		LayoutEntry entry = this.key;
		// The bounds hash is taken first but only added in when the outline is folded.
		int boundsHash = entry.bounds.hashCode() * 31;
		ContentColors contentColors = entry.colors;
		PathSegment pathSegment = contentColors.segment;
		int hash = Long.hashCode(pathSegment.fontSize) * 31;
		FontWeight fontWeight = pathSegment.weight;
		// Each optional style part that is null contributes 0 before the running value is
		// multiplied by 31.
		hash = (hash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
		TextStyle textStyle = pathSegment.style;
		hash = (hash + (textStyle != null ? Integer.hashCode(textStyle.style) : 0)) * 31;
		FontStyleValue fontStyleValue = pathSegment.fontStyle;
		hash = (hash + (fontStyleValue != null ? Integer.hashCode(fontStyleValue.value) : 0)) * 31;
		FontFamilies fontFamilies = pathSegment.fontFamily;
		hash = (hash + (fontFamilies != null ? fontFamilies.hashCode() : 0)) * 31;
		String str = pathSegment.fontFeatures;
		hash = HashMath.combineLong((hash + (str != null ? str.hashCode() : 0)) * 31, 31,
			pathSegment.letterSpacing);
		LineHeight lineHeight = pathSegment.lineHeight;
		hash = (hash + (lineHeight != null ? Float.hashCode(lineHeight.value) : 0)) * 31;
		TextShadow textShadow = pathSegment.shadow;
		hash = (hash + (textShadow != null ? textShadow.hashCode() : 0)) * 31;
		LocaleSettings localeSettings = pathSegment.localeSettings;
		hash = (hash + (localeSettings != null ? localeSettings.localeList.hashCode() : 0)) * 31;
		hash = HashMath.combineLong(hash, 961, pathSegment.unitValue);
		hash = (contentColors.colorValue.hashCode() + hash) * 31;
		OutlineValue outlineValue = contentColors.outline;
		hash = (hash + (outlineValue != null ? outlineValue.hashCode() : 0) + boundsHash) * 31;
		hash = HashUtil.combineFlag((HashUtil.combineWith(entry.title, hash, 31) + entry.maxLines) * 31, 31,
			entry.minLines);
		hash = HashMath.combineInt(entry.elevation, hash, 31);
		hash = (entry.payload.hashCode() + hash) * 31;
		hash = (entry.owner.hashCode() + hash) * 31;
		hash = (entry.holder.hashCode() + hash) * 31;
		// stamp is added last without a further multiply.
		return Long.hashCode(entry.stamp) + hash;
	}
}
