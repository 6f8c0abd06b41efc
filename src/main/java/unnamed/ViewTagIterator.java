/*
 * Abstract base mixing iterator bookkeeping over a BackingMap (cursor, expectedModCount,
 * lastReturned) with a helper that stores a value as a view tag and ensures the view has an
 * accessibility delegate. The shared data field is cast differently by each method, to BackingMap,
 * ByteBuffer or Class, so it must hold the type the called method expects. Subclasses supply tag
 * access, value comparison and the float and int setters.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import androidx.core.view.AccessibilityDelegateCompat;

public abstract class ViewTagIterator {
	/** 当前索引 */
	public int cursor;
	public int expectedModCount;
	public int lastReturned;
	public Object data;
	/**
	 * Both values are raised to at least 1, so (0, -3) yields cursor 1 and lastReturned 1; data
	 * starts as a Paint.
	 */
	public ViewTagIterator(int cursor,int lastReturned){
		data = new Paint(5);
		this.cursor=cursor;
		if(cursor < 1) {
			this.cursor = 1;
		}
		this.lastReturned=lastReturned;
		if(lastReturned < 1) {
			this.lastReturned = 1;
		}
	}
	/**
	 * Creates the shared ObjectPool only if none exists yet.
	 */
	public ViewTagIterator()
	{
		if(ObjectPool.sharedPool == null) {
			ObjectPool.sharedPool = new ObjectPool(9);
		}
	}

	public abstract Object getTagValue(View v);
	public abstract void setTagValue(View v, Object tagValue);
	public int getModCount()
	{
		return expectedModCount;
	}

	public float getScale()
	{
		// expectedModCount / 5 with a floor of 1: 10 gives 2.0, while 3 gives 0.6, raised to 1.0.
		float accessReason = expectedModCount / 5.0F;
		if(accessReason > 1) {
			return accessReason;
		} else {
			return 1.0f;
		}
	}

	public int readShort(int addr) {
		// Reads a short at addr offset by lastReturned, only for addr below expectedModCount; any
		// other addr returns 0.
		if(addr < expectedModCount)
		{ return ((ByteBuffer)data).getShort(addr+lastReturned);}
		return 0;
	}
	public void checkForComodification()
	{
		if (((BackingMap)data).modCount != expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}
	public void skipInvalid()
	{
		// Moves cursor past slots whose links value is negative, stopping at size.
		while (cursor < ((BackingMap)data).size && ((BackingMap)data).links[cursor] < 0) {
			cursor++;
		}
	}
	public boolean hasNext() {
		return cursor < ((BackingMap)data).size;
	}
	public void setAccessibilityValue(View v, Object newValue){
		// lastReturned serves as the minimum SDK level: at or above it the subclass setter stores
		// the value and returns.
		if (Build.VERSION.SDK_INT >= lastReturned) {
			setTagValue(v, newValue);
			return;
		}
		Object cmpVal;
		if (Build.VERSION.SDK_INT >= lastReturned) {
			cmpVal = getTagValue(v);
		} else {
			// Below that level the tag lives under key cursor, and a stored value that is not an
			// instance of the Class in data is treated as null.
			cmpVal = v.getTag(cursor);
			if (!((Class)data).isInstance(cmpVal)) cmpVal = null;
		}
		// Only a changed value installs a delegate (the wrapped compat, a wrapper around the
		// existing delegate, or a new default), stores the tag and records expectedModCount as the
		// change count.
		if (!areValuesEqual(cmpVal,newValue)) {
			View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(v);
			AccessibilityDelegateCompat accDeleCompat = null;
			if (delegate != null) {
				if (delegate instanceof CompatDelegateWrapper) accDeleCompat = ((CompatDelegateWrapper)delegate).compat;
				else accDeleCompat = new AccessibilityDelegateCompat(delegate);
			}
			ViewAccessibility.setDelegate(v, accDeleCompat == null ? new AccessibilityDelegateCompat() : accDeleCompat);
			v.setTag(cursor, newValue);
			ViewAccessibility.setChangeCount(v, expectedModCount);
		}
	}
	public abstract boolean areValuesEqual(Object cmpVal, Object newValue);

	/**
	 * 移除
	 */
	public void remove() {
		BackingMap backingMap = (BackingMap)data;
		checkForComodification();
		// A removal needs a prior next; lastReturned then becomes -1 so a second remove only logs,
		// and expectedModCount is resynced so the next comodification check passes.
		if (lastReturned != -1) {
			backingMap.checkIsMutable();
			backingMap.removeEntryAt(lastReturned);
			lastReturned = -1;
			expectedModCount = backingMap.modCount;
		} else {
			// 因为需要在调用next()方法后，才可执行的方法的逻辑代码
			Logger2.logError("Call next() before removing element from the iterator.");
		}
	}
	public abstract void setFloatValue(float newValue);
	public abstract void setIntValue(int newValue);

	public ViewTagIterator(int i) {
	}
}
