/*
 * One class serving several roles; the kind set by the constructor decides what target holds. Kind
 * 1 holds a Region, 3 a DecaySpline, 4 a thread pool, 6 a spring array, 8 velocity trackers, 9 a
 * weak listener reference and 10 a RemoteClient; other kinds hold what the constructors give. Each
 * method casts target to the type it expects, so calling one that does not match the kind throws
 * ClassCastException. Only accept and get branch on kind, and runAndWatch may replace target with
 * a promoted manager.
 */
package unnamed;

import android.graphics.Region;
import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TypedDelegate implements IndexedAnimations, FloatDecaySpec, RemoteCallHandler, SuccessListener, ListenerCallback {
   public final int kind; 
   public Object target;
   public TypedDelegate(int kind, Object target) {
      this.kind = kind; 
      this.target = target;
   }

   public TypedDelegate(ScreenDensity density) {
      this.kind = 3; 
      this.target = new DecaySpline(ViewScrollUtils.scrollFriction, density);
   }
   public TypedDelegate(WorkerThreadFactory factory) {
      this.kind = 4; 
      // Zero core threads, no thread cap, a 60-second keep-alive and a SynchronousQueue mean each
      // task goes straight to an idle thread or a new one, and idle threads end after 60 s.
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
   }
   public TypedDelegate(FloatVector vector, float dampingRatio, float stiffness) {
      int kind = 6;
      this.kind = kind;
      // One spring per vector component, each built from that component's value; get(index) hands
      // them out for kind 6.
      int size = vector.size();
      FloatSpringAnimation[] animations = new FloatSpringAnimation[size];

      for (int i = 0; i < size; i++) {
         animations[i] = new FloatSpringAnimation(dampingRatio, stiffness, vector.get(i));
      }

      this.target = animations;
   }
   public TypedDelegate(StreamEventListener listener) {
      kind = 9; 
      target = new WeakReference(listener);
   }
   public TypedDelegate(int kind) {
      this.kind = kind; 
      // Kind 2 leaves target null; any kind other than 1, 2 or 8 gets an empty LinkedHashSet.
      switch (kind) {
    	  case 1: 
    		  this.target = new Region();
    		  break;
    	  case 2:
    		  break;
    	  case 8: 
        	  this.target = new AxisVelocityTrackers(); 
        	  break;
    	  default: 
        	  this.target = new LinkedHashSet();
      }
   }
   public TypedDelegate(RemoteClient target, RegisteredListener extra) {
      this.kind = 10; 
      this.target = target;
   }

   public long toMaximumVelocity(long maximumVelocity) {
		AxisVelocityTrackers target = (AxisVelocityTrackers)this.target;
		// Both components must exceed zero; the negated comparisons also catch NaN, so (0, 500) or
		// (NaN, 500) is reported through ArgumentErrors.raise.
		if (!(PackedVelocity.getX(maximumVelocity) > 0.0F) || !(PackedVelocity.getY(maximumVelocity) > 0.0F)) {
			ArgumentErrors.raise("maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.asString(maximumVelocity)));
		}

		return ShippingScreensKt.packFloats(((AxisVelocityTracker)target.xTracker).calculateVelocity(PackedVelocity.getX(maximumVelocity)), ((AxisVelocityTracker)target.yTracker).calculateVelocity(PackedVelocity.getY(maximumVelocity)));
   }

	@Override
	public void accept(Object clientArg, Object taskArg) {
		// Checked exceptions thrown inside, such as from transact, leave through rethrow unchanged
		// rather than wrapped.
		try {
		switch (kind) {
	    	case 12: {
	    		OnewayServiceClient jwt = (OnewayServiceClient)clientArg;
	    		TaskCompletion task = (TaskCompletion)taskArg;
				OnewayServiceProxy jwtRemoteProxy = (OnewayServiceProxy)jwt.getService();   
				ParcelableItemList wtr = (ParcelableItemList)target;   
	    		
	            Parcel data = Parcel.obtain();   
	
	            // The parcel holds the interface token, then 0 for a null list, or 1 followed by
	            // the list's own parcel form.
	            data.writeInterfaceToken(jwtRemoteProxy.descriptor);   
	            int i = ParcelSupport.marker;   
	
	            if (wtr == null) {
	               data.writeInt(0);  
	            } else {  
	               data.writeInt(1); 
	               wtr.writeToParcel(data, 0);   
	            }  
	    		
	    		try {
	    		   int j = 1;
	    		   // A null reply parcel means no reply is read. finally recycles the parcel even
	    		   // if transact throws, and setResult(null) runs only after transact returns.
	    		   jwtRemoteProxy.remote.transact(j, data, null, j);
	    		} finally {    
	    		   data.recycle();    
	    		} 
	    		task.setResult(null);
	    		break;
	    	}
	    	default:
	    		TaskCompletion completion = (TaskCompletion)taskArg;
	    		CallbackServiceClient client = (CallbackServiceClient)clientArg;
	    		ServiceRequest request = (ServiceRequest)target;
	    		CallbackServiceProxy service = (CallbackServiceProxy)client.getService();   
	    		// The completion reaches the service only inside TaskResultCallback, whose binder
	    		// is written after the request and before a null string.
	    		TaskResultCallback jwtResponseC = new TaskResultCallback(completion);    
	    		Parcel nParcel = Parcel.obtain(); 
	            int i = 63;
	            nParcel.writeInterfaceToken(service.descriptor);    
	            ParcelWriter.writeParcelable(nParcel, request);    
	            nParcel.writeStrongBinder(jwtResponseC);   
	            nParcel.writeString(null);   
	            service.call(nParcel, i); 
	    	
		}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Wraps the given object in a tree reader with 32-slot nesting arrays and pushes it as the
	 * root. The mapper then reads it back as a RequestBuilder2.
	 */
	public Object fetchWith(RequestBuilder2 jsonStr) {
		JsonMapper gson = ((StringOrObjectTypeAdapter)target).gson;
		TypeDescriptor type = new TypeDescriptor(RequestBuilder2.class);
		TreeJsonReader reader = new TreeJsonReader(TreeJsonReader.EMPTY_SOURCE);
		reader.stack = new Object[32];
		reader.stackSize = 0;
		reader.names = new String[32];
		reader.indices = new int[32];
		reader.push(jsonStr);
		return gson.read(reader, type);
	}

	public Object runAndWatch(WatchTarget coroutine, Action2 fn) {
		  if ((CancellableTask)target == null) {
		         StateErrors.raise("Called runAndWatch on a manager that has been disposed of");
		      }
		      
		      CancellableTask observerManager = (CancellableTask)target;
		      
		         if (observerManager instanceof SetBuffer) {
		            SetBuffer singleObserverManager = (SetBuffer)observerManager;
		            WatchKey current = singleObserverManager.channel;
		            // Promotion: a single-channel manager asked to watch a different channel is
		            // replaced by an ObserverSet holding every current observer paired with the
		            // old channel.
		            if (current != null && !current.equals(coroutine)) {
		            
				      WatchKey obs = singleObserverManager.channel;
				      

				      Object observer;
				      ObserverSet multiObserverManager = new ObserverSet();
				      
				      if (obs == null) {
				         StateErrors.raise("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
				      }

				      PackedObjectSet observers = singleObserverManager.observers;
				      ArrayList entries = multiObserverManager.entries;
				      if (observers == null) {
				         observer = singleObserverManager.observer;
				         observer.getClass();
				         entries.add(new ObserverEntry(observer, obs));
				      } else {
				         Object[] objs = observers.elements;
				         long[] m = observers.metadata;
				         // Groups 0 through length - 2 are scanned, so with fewer than two
				         // metadata words no set observers are copied.
				         int i = m.length - 2;
				         if (i >= 0) {
				            // Each metadata word covers a group of 8 slots; a byte below 0x80 marks a filled slot.
				            for(int j = 0; j <= i; ++j) {
				               long vec = m[j];
				               if ((~vec << 7 & vec & -9187201950435737472L) != -9187201950435737472L) {
				                  // count is 8 while j < i and 7 when j == i. With i = 2, j = 0
				                  // gives ~(-2) >>> 31 = 0, so count is 8; j = 2 gives ~0 >>> 31 =
				                  // 1, so count is 7.
				                  int count = 8 - (~(j - i) >>> 31);

				                  for(int k = 0; k < count; ++k) {
				                     if ((vec & 255L) < 128L) {
				                        // The slot index is the group number times 8 plus the
				                        // position within the group.
				                        observer = objs[(j << 3) + k];
				                        entries.add(new ObserverEntry(observer, obs));
				                     }

				                     vec >>= 8;
				                  }

				                  if (count != 8) {
				                     break;
				                  }
				               }

				               if (j == i) {
				                  break;
				               }
				            }
				         }
				      }

				      multiObserverManager.finish();
				      singleObserverManager.reset();
				      this.target = multiObserverManager;
				   }
				}

		      CancellableTask manager = (CancellableTask)this.target;
		      manager.getClass();
		      ValueFunction fn2 = manager.readObserverFor(coroutine);
		      // The forked context carries the coroutine's read observer. It is entered around fn,
		      // restored afterwards, and disposed even if fn throws.
		      CoroutineContextHolder ctx = ContextRegistry.current().fork(fn2);
		      
		      manager.begin(coroutine);

		      Object result;
		      try {
		         CoroutineContextHolder cpy = ctx.enter();

		         try {
		            result = fn.invoke();
		         } finally {
		            CoroutineContextHolder.restore(cpy);
		         }
		      } finally {
		         ctx.dispose();
		      }

		      // finish runs only on a normal return; if fn throws, the context is still restored
		      // and disposed, but finish is skipped.
		      manager.finish();
		      return result;
	}

	/**
	 * Replaces the kind-1 region with the rectangle given by the four edges.
	 */
	public void setRegionBounds(MeasureContext rec) {
		((Region)target).set(rec.left, rec.top, rec.right, rec.bottom);
	}

	 @Override
	 public long getDurationNanos(float splineDecay) {
	      double decelMinusOne = FrictionConstants.FRICTION - 1.0D;
	      double scaledDecel = ((DecaySpline)target).deceleration(splineDecay) / decelMinusOne;
	      // Milliseconds are truncated before scaling to nanoseconds. A scaled deceleration of 0
	      // gives exp(0) = 1, so 1000 ms, so 1,000,000,000 ns.
	      return (long)(Math.exp(scaledDecel) * (double)1000) * (long)1000000;
	 }

	@Override
	public float getVelocityThreshold() {
	      return 0.0F;
	}
	@Override
	public float getTargetValue(float initialValue, float initialVelocity) {
	      DecaySpline spline = (DecaySpline)target;
	      
	      double value = spline.deceleration(initialVelocity);
	      
	      float target = (float)((double)(spline.friction * spline.scale) * Math.exp(FrictionConstants.FRICTION / (FrictionConstants.FRICTION - 1.0D) * value));
	      
	      // The distance is friction times scale times exp(FRICTION / (FRICTION - 1) times
	      // deceleration), signed by the velocity's direction. A zero velocity makes signum 0, so
	      // initialValue is returned.
	      return initialValue + (float)Math.signum(initialVelocity) * target;
	   }
	      
	@Override
	public float getVelocityFromNanos(float initialVelocity, long duration) {
		long amt = duration / 1000000;
		
	      FlingEstimate info = ((DecaySpline)target).flingInfo(initialVelocity);
	      long durationMillis = info.durationMillis;
	      // Elapsed nanoseconds become whole milliseconds, then progress through the fling: 150 ms
	      // of a 300 ms fling is 0.5, and a non-positive duration counts as finished. The result
	      // is per second because the per-millisecond rate is multiplied by 1000.
	      float progress = durationMillis > 0 ? (float)amt / (float)durationMillis : 1.0F;
	      SplinePoint point = SplinePoint.at(progress);
	      return Math.signum(info.initialVelocity) * point.velocityCoefficient * info.distance / (float)info.durationMillis * 1000.0F;

	}

	@Override
	public float getValueFromNanos(float initialValue, float initialVelocity, long time) {
		 long amt = time / 1000000;
		 DecaySpline spline = (DecaySpline)target;
		 
	      FlingEstimate info = spline.flingInfo(initialVelocity);
	      long durationMillis = info.durationMillis;
	      float progress = durationMillis > 0 ? (float)amt / (float)durationMillis : 1.0F;
	      // The position is initialValue plus the signed total distance times the spline's
	      // distance coefficient at that progress.
	      return Math.signum(info.initialVelocity) * info.distance * SplinePoint.at(progress).distanceCoefficient + initialValue;

	      }

	@Override
	public void onSuccess(Object result) {
		 SuccessResult response = (SuccessResult)result;
		 
	     LocationListenerWrapper wrapper = ((LocationRequestHandle)target).wrapper;
	     RegisteredListener listener;
	     // The pending flag is cleared and the listener read under the wrapper's lock, while
	     // dispatch runs after the lock is released; a null listener dispatches nothing.
	     synchronized (wrapper) {
		    wrapper.pending = false;
		    listener = (RegisteredListener)((ListenerHolder)wrapper.holder).value;
		  }

		  if (listener != null) {
		      ((ListenerDispatcher)wrapper.queue).dispatch(listener, 2441);
		   }
		}

	@Override
	public FloatAnimation get(int index) {
		switch (kind) {
			case 6:
				// Kind 6 indexes the spring array and fails for an index out of range; every other
				// kind returns target itself, whatever the index.
				return ((FloatSpringAnimation[])target)[index];
			default:
				return (FloatAnimation)target;
		}
	}

	   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	      throw (T)throwable;
	   }
}
