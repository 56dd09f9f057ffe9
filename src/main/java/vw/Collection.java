/*
 * Ordered list that reports every edit to the single listener set by excuteUpdate. An insert
 * carries the item, or the whole list, as the new value; an update carries new and old; a delete
 * carries the old item. clear passes null before emptying the list, so a listener must accept a
 * null event.
 */
package vw;

import com.egiskorea.internal.InternalCollection;

import java.util.ArrayList;

/**
 * 항목의 컬렉션. 각 변경은 excuteUpdate로 설정한 리스너에 알린다.
 */
public class Collection<T> extends Object {
	private ArrayList<T> m_lstItems = new ArrayList<T>();
	private InternalCollection.ItemChangeListener m_clsListener;

	public Collection() {
	}

	/**
	 * Copies the item references into a fresh list, so later edits to either collection leave the
	 * other alone; the listener is not copied.
	 */
	protected Collection(Collection<T> obj) {
		super(obj);
		m_lstItems.addAll(obj.m_lstItems);
	}

	@Override
	protected java.lang.Object clone() throws CloneNotSupportedException {
		return new Collection<T>(this);
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		return obj instanceof Collection && ((Collection<?>)obj).m_lstItems.equals(m_lstItems) && super.equals(obj);
	}

	public int count() {
		return m_lstItems.size();
	}

	public T item(int index) {
		return m_lstItems.get(index);
	}

	/**
	 * 변경 리스너 설정. 이전 리스너를 대신한다.
	 * @param listener 변경 리스너
	 */
	public void excuteUpdate(InternalCollection.ItemChangeListener listener) {
		m_clsListener = listener;
	}

	public void add(T item) {
		m_lstItems.add(item);
		notify(new CollectionEventArgs(Enum.EditType.INSERT, item, null));
	}

	public void add(ArrayList<T> items) {
		m_lstItems.addAll(items);
		notify(new CollectionEventArgs(Enum.EditType.INSERT, items, null));
	}

	public void set(int index, T item) {
		// ArrayList.set returns the replaced item, which becomes the event's old value; a bad
		// index throws before any notice is sent.
		T old = m_lstItems.set(index, item);
		notify(new CollectionEventArgs(Enum.EditType.UPDATE, item, old));
	}

	public void remove(int index) {
		T old = m_lstItems.remove(index);
		notify(new CollectionEventArgs(Enum.EditType.DELETE, null, old));
	}

	public void clear() {
		// The listener hears of the clearing while the items are still here.
		notify(null);
		m_lstItems.clear();
	}

	private void notify(CollectionEventArgs e) {
		if(m_clsListener != null) {
			m_clsListener.itemChange(e);
		}
	}
}
