package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups vector nodes and tracks whether all of them share one solid colour, held in groupColor.
 */
public final class VGroup extends Presenter {
	/** Child nodes of this group, drawn in order. */
    public final ArrayList children = new ArrayList();
    public ResultTransform handler;
    public boolean colorPropagate = true;
    public long groupColor = ColorTokens.UNSPECIFIED;
    
    
    /** A path of clip commands or an empty list. The group's contents will be clipped against this path if not empty. Defaults to an empty list. */
    public List clipPathData;
    public final UiMessage listener;
    /** True if something changed, and the clip path will need to be reinstalled at draw time. */
    public boolean dirtyClip;
    public String name;
    /** Matrix applied to all children, rebuilt from the pivot, translation, rotation and scale fields when {@link #dirty} is set. */
    public float[] matrix;
    /** Pivot X for rotation and scale. Defaults to 0.0. */
    public float pivotX;
    /** Pivot Y for rotation and scale. Defaults to 0.0. */
    public float pivotY;

    /** Clip path built from {@link #clipPathData}, or null until it is first needed. */
    public PathWriter clipPath;
	/** Degrees to rotate the group around the pivot point (pivotX, pivotY).<br/>
	 * <br/> Defaults to 0.0. */
	public float rotation;
	/** The X scaling factor. Defaults to 1.0. */
	public float scaleX;
	/** The Y scaling factor. Defaults to 1.0. */
	public float scaleY;
	/** The X translation amount. Defaults to 0.0. */
	public float translateX;
	/** The Y translation amount. Defaults to 0.0. */
	public float translateY;
	/** If true, the matrix, rotation, scale, and translation state found in this group needs to be recomputed. */
	public boolean dirty;
	

	public VGroup() {
		clipPathData = EmptyList.INSTANCE;
		dirtyClip = true;
		// Handed to each inserted child as its handler.
		listener = new UiMessage(2, this);
		name = "";
		scaleX = 1.0F;
		scaleY = 1.0F;
		dirty = true;
	}

	@Override
	public final ResultTransform getHandler() {
		return handler;
	}

	@Override
	public final void setHandler(UiMessage handler) {
		this.handler = handler;
	}

	public final void insertChild(int layer, Presenter node) {
		ArrayList myList = children;
		// A layer within range replaces that child. Any larger layer appends at the end. For
		// example, with size 2, layer 5 lands at index 2.
		if (layer < children.size()) {
			myList.set(layer, node);
		} else {
			myList.add(node);
		}
		this.updateFromChild(node);
		node.setHandler(listener);
		this.invokeHandler();
	}

	public final void updateColorState(long nodeColor) {
		// A colour of 16L is ignored. A group colour of 16L takes the first colour seen.
		if (this.colorPropagate && nodeColor != 16L) {
			long currentGroupColor = this.groupColor;
			if (currentGroupColor == 16L) {
				this.groupColor = nodeColor;
				return;
			}
			// Only red, green and blue are compared. Once they differ, propagation stays off,
			// because nothing here sets it true again.
			if (ColorTokens.red(currentGroupColor) != ColorTokens.red(nodeColor)
					|| ColorTokens.green(currentGroupColor) != ColorTokens.green(nodeColor)
					|| ColorTokens.blue(currentGroupColor) != ColorTokens.blue(nodeColor)) {
				this.colorPropagate = false;
				this.groupColor = ColorTokens.UNSPECIFIED;
			}
		}
	}

	public final void updateFromChild(Presenter newInsertedNode) {
		if (newInsertedNode instanceof StrokeNode) {
			StrokeNode pathNode = (StrokeNode)newInsertedNode;
			Brush2 fill = pathNode.fill;
			if (this.colorPropagate && fill != null) {
				// Any brush that is not a ColorBrush turns off propagation.
				if (fill instanceof ColorBrush) {
					this.updateColorState(((ColorBrush) fill).color);
				} else {
					this.colorPropagate = false;
					this.groupColor = ColorTokens.UNSPECIFIED;
				}
			}

			Brush2 stroke = pathNode.stroke;
			if (this.colorPropagate && stroke != null) {
				if (stroke instanceof ColorBrush) {
					this.updateColorState(((ColorBrush) stroke).color);
				} else {
					this.colorPropagate = false;
					this.groupColor = ColorTokens.UNSPECIFIED;
				}
			}
		} else if (newInsertedNode instanceof VGroup) {
			VGroup group = (VGroup)newInsertedNode;
			// A child group that does not propagate also stops this group.
			if (group.colorPropagate && this.colorPropagate) {
				this.updateColorState(group.groupColor);
			} else {
				this.colorPropagate = false;
				this.groupColor = ColorTokens.UNSPECIFIED;
			}
		}
	}
	
	@Override
	public final void process(Event event) {
		// Builds T(translate + pivot) · R · S · T(-pivot), so rotation and scale happen about the
		// pivot. For example, with pivot (10,10), scale 2 and no translation, the point (10,10)
		// stays fixed.
		if (dirty) {
			float[] myMatrix = matrix;
			if (myMatrix == null) {
				myMatrix = ColumnBuilder.identityMatrix();
				matrix = myMatrix;
			} else {
				// Just sets the matrix to the identity matrix
				ColumnBuilder.setIdentity(myMatrix);
			}
			
			// Offset the matrix
			ColumnBuilder.translateMatrix(myMatrix, translateX + pivotX, translateY + pivotY);

			
			float degrees = rotation;
            // rotate around the Z axis
            if (myMatrix.length >= 16) {
                // The factor is pi/180, converting degrees to radians.
                double angleInRadians = degrees * 0.017453292519943295d;
                float sinDegrees = (float) Math.sin(angleInRadians);
                float cosDegrees = (float) Math.cos(angleInRadians);
                // The old values are copied first, because each new column uses both old columns.
                float a00 = myMatrix[0];
                float a01 = myMatrix[4];
                float a10 = myMatrix[1];
                float a11 = myMatrix[5];
                float a20 = myMatrix[2];
                float a21 = myMatrix[6];
                float a30 = myMatrix[3];
                float a31 = myMatrix[7];
                myMatrix[0] = (a01 * sinDegrees) + (a00 * cosDegrees);
                myMatrix[1] = (a11 * sinDegrees) + (a10 * cosDegrees);
                myMatrix[2] = (a21 * sinDegrees) + (a20 * cosDegrees);
                myMatrix[3] = (a31 * sinDegrees) + (a30 * cosDegrees);

                myMatrix[4] = (a01 * cosDegrees) + (a00 * (-sinDegrees));
                myMatrix[5] = (a11 * cosDegrees) + (a10 * (-sinDegrees));
                myMatrix[6] = (a21 * cosDegrees) + (a20 * (-sinDegrees));
                myMatrix[7] = (a31 * cosDegrees) + (a30 * (-sinDegrees));
            }

			float X = scaleX;
			float Y = scaleY;
			// scale, with a Z factor of 1
			if (myMatrix.length >= 16) {
				float a00_ = myMatrix[0] * X;
				float a10_ = myMatrix[1] * X;
				float a20_ = myMatrix[2] * X;
				float a30_ = myMatrix[3] * X;
				myMatrix[0] = a00_;
				myMatrix[1] = a10_;
				myMatrix[2] = a20_;
				myMatrix[3] = a30_;

				float a01_ = myMatrix[4] * Y;
				float a11_ = myMatrix[5] * Y;
				float a21_ = myMatrix[6] * Y;
				float a31_ = myMatrix[7] * Y;
				myMatrix[4] = a01_;
				myMatrix[5] = a11_;
				myMatrix[6] = a21_;
				myMatrix[7] = a31_;

				// Multiplying by 1f leaves column 2 unchanged.
				float a02_ = myMatrix[8] * 1f;
				float a12_ = myMatrix[9] * 1f;
				float a22_ = myMatrix[10] * 1f;
				float a32_ = myMatrix[11] * 1f;
				myMatrix[8] = a02_;
				myMatrix[9] = a12_;
				myMatrix[10] = a22_;
				myMatrix[11] = a32_;
			}

			ColumnBuilder.translateMatrix(myMatrix, -pivotX, -pivotY);

			dirty = false;
		}

		if (dirtyClip) {
			// With empty data, dirtyClip is still cleared and no clip is applied when drawing.
			if (!clipPathData.isEmpty()) {
				PathWriter path = clipPath;
				if (path == null) {
					path = PathFactory.create();
					clipPath = path;
				}
				RouteRunner.fillPath(clipPathData, path);
			}

			dirtyClip = false;
		}
		
		
		FactoryBundle factoryBundle = event.getDrawContext();
		// The canvas state is saved here and restored in finally, even if a child throws while
		// drawing.
		long canvasSave = factoryBundle.getSize();
		factoryBundle.getCanvas().save();
		
		try {
			// The owner of the draw context must be a ServiceFactory2.
			FactoryBundle runner = (FactoryBundle)((ServiceFactory2) factoryBundle.owner).drawContext;
			float[] myMatrix = matrix;
			if (myMatrix != null) {
				runner.getCanvas().concat(myMatrix);
			}

			PathWriter myClip = clipPath;
			if (!clipPathData.isEmpty() && myClip != null) {
				runner.getCanvas().clipPath(myClip);
			}
			
			
			ArrayList myList = children;
			for (int i = 0; i < myList.size(); i++) {
				Presenter draw = (Presenter) myList.get(i);
				draw.process(event);
			}
		} finally {
			RequestBuilder.restoreCanvas(factoryBundle, canvasSave);
		}
	}
	
	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("VGroup: ");
		stringBuilder.append(name);

		ArrayList myList = children;
		for (int i = 0; i < myList.size(); i++) {
			Presenter draw = (Presenter) myList.get(i);
			stringBuilder.append("\t");
			stringBuilder.append(draw.toString());
			stringBuilder.append("\n");
		}

		return stringBuilder.toString();
	}

}
