/*
 * Every instance, copies included, takes the next engine name from a static counter, so the first
 * layer is vw_layer_1 and the second vw_layer_2. The normal constructor installs this layer's
 * listener as the static InternalLayer hook. That listener calls create or delLayer on the layer
 * it is given, so whichever layer installed it serves all layers.
 */
package vw.layer;

import com.egiskorea.internal.InternalLayer;

/**
 * Base of the layers. Each layer has its own engine name, and create() and delLayer() mark it as
 * created in the engine or not.
 */
public class Base extends vw.Object {
	/**
	 * Never reset, so engine names stay unique while the class is loaded.
	 */
	private static int s_iLayerCount;

	private final String m_sRealName = "vw_layer_" + (++s_iLayerCount);
	private boolean m_bCreated;
	private int m_iMinZoom = 0;
	private int m_iMaxZoom = 20;
	private boolean m_bSelectable = true;
	private boolean m_bVisible = true;
	/**
	 * Lets the map reach the protected create() and delLayer() of any layer.
	 */
	InternalLayer.InternalLayerListener internalEvent = new InternalLayer.InternalLayerListener() {
		@Override
		public void create(Base layer) {
			layer.create();
		}

		@Override
		public void delLayer(Base layer) {
			layer.delLayer();
		}
	};

	protected Base() {
		super();
		InternalLayer.event = internalEvent;
	}

	/**
	 * Copies the settings but not the created flag or the engine name: the copy gets a fresh name,
	 * starts uncreated and does not reinstall the hook.
	 */
	protected Base(Base clsBase) {
		super(clsBase);
		m_iMinZoom = clsBase.m_iMinZoom;
		m_iMaxZoom = clsBase.m_iMaxZoom;
		m_bSelectable = clsBase.m_bSelectable;
		m_bVisible = clsBase.m_bVisible;
	}

	/**
	 * The engine name and the created flag take no part, so two layers with the same settings
	 * compare equal.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof Base) {
			Base clsObj = (Base)obj;
			if(clsObj.m_iMinZoom != m_iMinZoom || clsObj.m_iMaxZoom != m_iMaxZoom)return false;
			if(clsObj.m_bSelectable != m_bSelectable || clsObj.m_bVisible != m_bVisible)return false;
			return super.equals(obj);
		}
		return false;
	}

	/**
	 * 엔진 레이어 이름
	 */
	public String realName() {
		return m_sRealName;
	}

	public boolean isCreated() {
		return m_bCreated;
	}

	protected void create() {
		m_bCreated = true;
	}

	protected void delLayer() {
		m_bCreated = false;
	}

	public int getMinZoom() {
		return m_iMinZoom;
	}

	public void setMinZoom(int iMinZoom) {
		m_iMinZoom = iMinZoom;
	}

	public int getMaxZoom() {
		return m_iMaxZoom;
	}

	public void setMaxZoom(int iMaxZoom) {
		m_iMaxZoom = iMaxZoom;
	}

	public boolean getSelectable() {
		return m_bSelectable;
	}

	public void setSelectable(boolean bSelectable) {
		m_bSelectable = bSelectable;
	}

	public boolean getVisible() {
		return m_bVisible;
	}

	public void setVisible(boolean bVisible) {
		m_bVisible = bVisible;
	}
}
