/*
 * Runs one of seven short background jobs as a two-argument suspend lambda, chosen by kind and
 * acting on target. The jobs run a task, read a video's duration and first frame, list the
 * device's newest pictures, compact a recording session, parse a JSON state into a map, dispatch
 * the camera permission name, or run an action. invoke copies the lambda onto the given
 * continuation through create and calls invokeSuspend at once, which finishes each job in one
 * step. Only kinds 1 to 3 hand their result back; the others return Unit.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewSubscriber extends SuspendLambda implements TwoArgFunction {
	public final int kind;
	public final Object target;

	/** 0 = SyncTask, 1 = File, 2 = Context, 3 = RecordingSession, 4 = MutableStateHolder, 5 = LauncherBridge, 6 = Action2 */
	public ViewSubscriber(Object parameter, Continuation continuation, int kind) {
		// 2 is the arity given to SuspendLambda, matching the two arguments of invoke.
		super(2, continuation);
		this.kind = kind;
		this.target = parameter;
	}
	
	/**
	 * Builds a fresh instance with the same kind and target, bound to the new continuation; the
	 * first argument is ignored. The casts check target against the type each kind expects, so a
	 * mismatched target throws ClassCastException here. Any kind outside 0 to 5 becomes 6.
	 */
	@Override
	public final Continuation create(Object any, Continuation continuation) {
        switch (kind) {
            case 0: return new ViewSubscriber((SyncTask) target, continuation, 0);
            case 1: return new ViewSubscriber((File) target, continuation, 1);
            case 2: return new ViewSubscriber((Context) target, continuation, 2);
            case 3: return new ViewSubscriber((RecordingSession) target, continuation, 3);
            case 4: return new ViewSubscriber((MutableStateHolder) target, continuation, 4);
            case 5: return new ViewSubscriber((LauncherBridge) target, continuation, 5);
            default: return new ViewSubscriber((Action2) target, continuation, 6);
        }
    }
	

	
	/**
	 * Kinds 1, 2 and 3 return invokeSuspend's result: a FrameInfo or null, a picture list, or
	 * Unit. Every other kind discards it and returns Unit.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		Object ret = Unit.VALUE;
		ScopeProvider coroutineScope_ = (ScopeProvider) p1;
		Continuation continuation_ = (Continuation) p2;
		
		switch (kind) {
			case 0: {
				((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
				return ret;
			}
			case 1: {
				return ((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
			}
			case 2: {
				return ((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
			}
			case 3: {
				return ((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
			}
			case 4: {
				((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
				return ret;
			}
			case 5: {
				((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
				return ret;
			}
			default: {
				((ViewSubscriber) create(coroutineScope_, continuation_)).invokeSuspend(ret);
				return ret;
			}
		}
	}
	
	@Override
	public final Object invokeSuspend(Object p1) {
		// Each branch first calls throwIfFailed on the resumed value, then does all its work
		// without suspending.
		switch (kind) {
			case 0: {
				ResultKt.throwIfFailed(p1);
				((SyncTask) target).run();
				return Unit.VALUE;
			}
			case 1: {
				ResultKt.throwIfFailed(p1);
				File file = (File) target;
				// Stays null if any step below throws, so an unreadable file yields null rather
				// than an exception.
				FrameInfo item = null;
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				
				try {
					retriever.setDataSource(file.getAbsolutePath());
					String durationRaw = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
					// A missing duration string, or a null parse result, gives a duration of 0 ms.
					Long durationMs = durationRaw != null ? (Long) StringUtils.parseLongOrNull(durationRaw) : null;
					long validDurationMs = durationMs != null ? durationMs : 0L;
					// Tries the sync frame nearest time 0, then the one nearest 1,000,000
					// microseconds (one second) if the first gives no bitmap.
					Bitmap thumbnailBitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
					if (thumbnailBitmap == null) {
						thumbnailBitmap = retriever.getFrameAtTime(1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
					}
					
					Bitmap imageBitmap = thumbnailBitmap != null ? AnimationKeys.processBitmap(thumbnailBitmap) : null;
					item = new FrameInfo(imageBitmap, validDurationMs);
				} catch (Exception ignored) {
				} finally {
					// release is attempted in every case, and its own failure is swallowed so it
					// cannot replace the result.
					try {
						retriever.release();
					} catch (Throwable ignored) {
					}
				}
				
				return item;
			}
			case 2: {
				ResultKt.throwIfFailed(p1);
				Context appContext = (Context) target;
				// Any exception while querying is logged, and the items gathered so far are still
				// returned.
				ArrayList list = new ArrayList();
				try {
					ContentResolver contentResolver = appContext.getContentResolver();
					Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

					String[] projection = new String[] {
							MediaStore.Images.Media._ID,
							MediaStore.Images.Media.DISPLAY_NAME
					};

					// Newest pictures come first, ordered by the date they were added.
					String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

					// A null selection and null arguments query every row of the external images
					// collection.
					Cursor cursor = contentResolver.query(
							collectionUri,
							projection,
							null,
							null,
							sortOrder
					);

					if (cursor != null) {
						try {
							Cursor filteredCursor = cursor;

							int idIndex = filteredCursor.getColumnIndex(MediaStore.Images.Media._ID);
							int nameIndex = filteredCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);

							while (filteredCursor.moveToNext()) {
								// Without an _ID column no row can become an item, so the loop
								// stops at the first row.
								if (idIndex < 0) {
									break;
								}
								long id = filteredCursor.getLong(idIndex);
								// Each row's id is appended to the collection URI to form that
								// picture's content URI.
								Uri contentUri = ContentUris.withAppendedId(
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
										id
								);

								// A missing name column or a null name becomes an empty string.
								String fileName = (nameIndex >= 0) ? filteredCursor.getString(nameIndex) : null;

								MediaItem mediaItem = new MediaItem(
										id,
										contentUri,
										fileName != null ? fileName : ""
								);

								list.add(mediaItem);
							}
						} catch (Throwable error) {
							try {
								throw error;
							} catch (Throwable rethrown) {
								// The cursor is closed with the error attached as cause, and the
								// error is rethrown. An Exception then reaches the log below.
								ProviderKeys.closeWithCause(cursor, error);
								throw rethrown;
							}
						}
						// Reached only after a full pass; the failure path closes the cursor
						// through closeWithCause instead.
						cursor.close();
					}
				} catch (Exception e) {
					Log.e("DeviceGallery", "Could not read the pictures of the device", e);
				}

				// Keep at most 200 pictures.
				return ListUtils.takeFirst(list, 200);
			}
			case 3: {
				ResultKt.throwIfFailed(p1);
				RecordingSession session = (RecordingSession) target;
				// Locks the session so that compaction and rewriting do not overlap other code
				// synchronized on the same session.
				synchronized (session) {
					if (session.ready && !session.closed) {
						try {
							// compact() and rewrite() may throw IOException without declaring it
							if (false) {
								throw new IOException();
							}
							session.compact();
						} catch (IOException e) {
							// A failed compact is recorded in compactFailed, and the rewrite step
							// still runs.
							session.compactFailed = true;
						}
						try {
							if (false) {
								throw new IOException();
							}
							// A rewrite happens only once operationCount reaches 2000; at 1999 it
							// is skipped.
							if (session.operationCount >= 2000) {
								session.rewrite();
							}
						} catch (IOException ex) {
							// After a failed rewrite the flag is set and writer is replaced by one
							// over a new Buffer.
							session.rewriteFailed = true;
							session.writer = new RealConnection(new Buffer());
						}
					}
				}
				return Unit.VALUE;
			}
			case 4: {
				ResultKt.throwIfFailed(p1);
				// Reads the JSON string held by the target, then publishes its top-level keys and
				// their string values as a map through Stores.state.
				CompletableSignal signal = Stores.state;
				MutableStateHolder stateFlow = (MutableStateHolder) target;
				
				ValueProvider2 providerValue = (ValueProvider2) stateFlow;
				String json = (String) providerValue.getValue();
				// LinkedHashMap keeps the keys in the order that JSONObject.keys() yields them.
				Map result = new LinkedHashMap<>();
				try {
					JSONObject jsonObj = new JSONObject(json);
					Iterator iter = jsonObj.keys();
					while (iter.hasNext()) {
						String key = (String) iter.next();
						result.put(key, jsonObj.getString(key));
					}
				} catch (JSONException e) {
					// passed on unchecked, as invokeSuspend declares no checked exceptions
					throw sneakyThrow(e);
				}

				// Reached only if the whole string parsed; a JSONException leaves the state
				// untouched.
				signal.update(null, result);
				return Unit.VALUE;
			}
			// Hands the CAMERA permission name to the bridge's dispatch method.
			case 5: {
				ResultKt.throwIfFailed(p1);
				((LauncherBridge) target).dispatch("android.permission.CAMERA");
				return Unit.VALUE;
			}
			// Any kind not matched above, including values outside 0 to 6, runs the target as an
			// Action2.
			default: {
				ResultKt.throwIfFailed(p1);
				((Action2) target).run();
				return Unit.VALUE;
			}
		}
	}

	/**
	 * The cast to T is unchecked under erasure, so any Throwable, checked or not, escapes
	 * unwrapped. The RuntimeException return type lets callers write throw sneakyThrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
