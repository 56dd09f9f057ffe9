/*
 * Holds a list of features with an optional extent and relays map-engine callbacks to them. The
 * no-argument constructor puts this instance's listener in the static InternalFeatures.event slot,
 * so the most recently constructed collection receives the callbacks. Each callback skips
 * non-Feature entries and forwards every feature, with the layer, to InternalFeature.event.
 */
package vw;

import com.egiskorea.internal.InternalFeature;
import com.egiskorea.internal.InternalFeatures;

import java.util.ArrayList;

import vw.layer.Base;

/**
 * 피처 객체의 컬렉션
 */
public class Features extends Collection<vw.Feature> {

	private Extent m_clsExtent;
	
	/**
	 * Anonymous listener tied to this collection; count() and item() read the enclosing Features.
	 */
	InternalFeatures.InternalFeaturesListener internalEvent = new InternalFeatures.InternalFeaturesListener() {
		
		@Override
		public void deleteFeature() {
			
			java.lang.Object obj;
			
			for (int i = 0; i < count(); i++) {
				obj = item(i);
				if(obj instanceof Feature) {	
					InternalFeature.event.delFeature((Feature)obj);
				}
			}			
		}
		
		@Override
		public void createFeatures(Base layer) {
			
			java.lang.Object obj;

			for (int i = 0; i < count(); i++) {
				obj = item(i);
				if(obj instanceof Feature) {	
					InternalFeature.event.create(layer,(Feature)obj);
				}
			}
		}

		@Override
		public void createFeatureList(ArrayList<Feature> lstFeatures, Base layer) {
		
			for (int j = 0; j < lstFeatures.size(); j++) {
				java.lang.Object obj = lstFeatures.get(j);
				
				if(obj instanceof Feature) {	
					InternalFeature.event.create(layer,(Feature)obj);
				}
			}			
		}
	};
	
	public Features() {
		InternalFeatures.event = internalEvent;
	}
	
	/**
	 * Copies keep the source's extent reference but install no listener, leaving
	 * InternalFeatures.event unchanged.
	 */
	protected Features(Features obj) {
		super(obj);
		setExtent(obj.getExtent());
	}

	@Override
	protected java.lang.Object clone() throws CloneNotSupportedException {
		return new Features(this);
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		
		if(obj == null ||!(obj instanceof Features)) {
			return false;
		}
		
		Features c = (Features)obj;
		
		// Extents match when both are null or equal; the other side null against a non-null extent
		// here fails.
		if(c.getExtent() != null && c.getExtent().equals(getExtent()) == false) {
			return false;
		}	
		if(c.getExtent() == null && getExtent() != null) {
			return false;
		}	
		
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * 피처 리스트의 영역을 리턴한다.
	 * @return 피처 리스트의 영역
	 */
	public Extent getExtent() {
		return m_clsExtent;
	}

	/**
	 * 피처 리스트의 영역을 설정한다.
	 * @param objExtent 설정할 영역
	 */
	public void setExtent(Extent objExtent) {
		m_clsExtent = objExtent;
	}
	
	/**
	 * 해당 id를 구비한 feature값을 리턴
	 * @param strFeatureId id 값
	 * @return  해당 id를 가지는 feature 값
	 */
	public Feature getFeature(String strFeatureId) {
		// Returns the first item whose id equals the argument, or null when empty or unmatched.
		if(count() > 0) {
			for (int i = 0; i < count(); i++) {
				java.lang.Object obj = item(i);
				if(obj instanceof Feature) {
					Feature feature = (Feature)obj;
					if(feature.getId().equals(strFeatureId)) {
						return feature;
					}
				}
			}
			return null;
		} else {
			return null;
		}
	}
}
