/*
 * hashCode depends only on the class, so it stays consistent with every subclass's stricter
 * equals. clone is Java's shallow field copy, and the protected copy constructor copies nothing.
 */
package vw;

/**
 * Base of the library's objects. equals is the last step of each class's field-by-field
 * comparison: a non-null object of the same class.
 */
public class Object implements Cloneable {

	public Object() {
	}

	protected Object(Object obj) {
	}

	@Override
	protected java.lang.Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		return obj != null && obj.getClass() == getClass();
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}
}
