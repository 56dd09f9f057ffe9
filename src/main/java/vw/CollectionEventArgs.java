/*
 * Record of one collection edit. For a list insert the new value is the whole ArrayList, and for a
 * delete it is null.
 */
package vw;

/**
 * 컬렉션 변경 내용: 변경 종류, 새 항목, 이전 항목
 */
public class CollectionEventArgs extends Object {
	private Enum.EditType m_eWhy;
	private java.lang.Object m_oNew;
	private java.lang.Object m_oOld;

	public CollectionEventArgs(Enum.EditType eWhy, java.lang.Object oNew, java.lang.Object oOld) {
		m_eWhy = eWhy;
		m_oNew = oNew;
		m_oOld = oOld;
	}

	public Enum.EditType getWhy() {
		return m_eWhy;
	}

	public java.lang.Object getNew() {
		return m_oNew;
	}

	public java.lang.Object getOld() {
		return m_oOld;
	}
}
