package unnamed;

public final class ChildScope extends CoroutineContextHolder {
	
	public final CoroutineContextHolder parent; // may be null; then ListenerRegistry.global is used
	public final boolean detachParent; // if true, dispose() is passed on to the parent
	public final boolean inherit; // passed on when combining contexts; if false, createChild() starts from a plain child of the delegate
	public final long startTime;
	public ResultTransform context; // the given context combined with the parent's
	
	
	public ChildScope(CoroutineContextHolder parent, ResultTransform context, boolean inherit, boolean detachParent) {
		super(0, Mode.DEFAULT);
		startTime = MathUtils.currentTime();
		this.parent = parent;
		this.inherit = inherit;
		this.detachParent = detachParent;
		
		
		ResultTransform parentContext;
		// The parent's context is used only when it is non-null. Otherwise the global read context
		// is used.
		if (parent != null && (parentContext = parent.getContext()) != null) {
			// combine the given context with the parent's
			this.context = ListenerRegistry.combine(context, parentContext, inherit);
		} else {
			// without a parent context, combine with the global one
			this.context = ListenerRegistry.combine(context, ListenerRegistry.global.readContext, inherit);
		}
	}

	@Override
	public long getId() {
		// The id, mode and read-only flag all come from the delegate, not from this scope.
		return getDelegate().getId();
	}

	@Override
	public Mode getMode() {
		return getDelegate().getMode();
	}

	@Override
	public ResultTransform getContext() {
		return context;
	}

	@Override
	public ResultTransform getSecondaryContext() {
		return null;
	}

	@Override
	public boolean isReadOnly() {
		return getDelegate().isReadOnly();
	}
	
	@Override
	public void notifyInitialized() {
		getDelegate().notifyInitialized();
	}
	
	@Override
	public void exitNested() {
		// Nested enter and exit are not supported. Both always throw.
		AnimationVectorConstants.unsupported();
		throw null;
	}
	
	@Override
	public void enterNested() {
		AnimationVectorConstants.unsupported();
		throw null;
	}
	
	@Override
	public void dispose() {
		// Only this scope is marked disposed. The parent is disposed too only when detachParent is
		// set.
		disposed = true;
		if (detachParent && parent != null) {
			parent.dispose();
		}
	}

	@Override
	public void recordModified(ValueHolder parent) {
		getDelegate().recordModified(parent);
	}
	
	@Override
	public CoroutineContextHolder createChild(ResultTransform additionalContext) {
		// The extra context is always merged into this scope's context with inherit true, whatever
		// this scope's own flag is.
		ResultTransform newAdditionalContext = ListenerRegistry.combine(additionalContext, this.context, true);
		
		if (inherit) {
			return getDelegate().createChild(newAdditionalContext);
		}
		// Without inheritance, a plain child of the delegate is wrapped with the merged context.
		return ListenerRegistry.wrapScope(getDelegate().createChild(null), newAdditionalContext, true);
	}
	
	public final CoroutineContextHolder getDelegate() {
		// Falls back to the global holder when there is no parent.
		return parent != null ? parent : ListenerRegistry.global;
	}
	

}
