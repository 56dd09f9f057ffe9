/*
 * Mirrors the features of a Vector source onto a native map-engine layer. create() makes the
 * engine layer through XDWORLDAPI and then pushes each Feature through the static
 * InternalFeature.event. setSource attaches an item-change listener to the source's Features, so
 * inserts, updates and deletes are replayed on the engine. The renderer setters re-style every
 * feature. delLayer removes the features and deletes the engine layer on a background thread.
 * super.isCreated() gates every engine call, and a null InternalFeature.event makes all
 * per-feature calls do nothing.
 */
package vw.layer;

import android.util.Log;

import com.egiskorea.internal.InternalCollection;
import com.egiskorea.internal.InternalFeature;
import com.egiskorea.internal.InternalTextRenderer;
import com.egiskorea.libvworld.XDWORLDAPI;

import java.util.ArrayList;

import vw.CollectionEventArgs;
import vw.Feature;
import vw.Features;
import vw.renderer.Renderer;
import vw.renderer.SimpleRenderer;
import vw.renderer.TextRenderer;
import vw.source.Source;
import vw.source.Vector;

public class VectorLayer extends SourcedLayer{
	private Renderer m_clsRenderer;
	private TextRenderer m_clsLabelRender;
	/**
	 * Its event supplies the default label renderer through initTextRenderer, both in the public
	 * constructor and when setLabelRender receives null.
	 */
	private InternalTextRenderer internal;
	/**
	 * Leaves the source, style renderer and label renderer null; only the internal helper is
	 * built.
	 */
	protected VectorLayer(){
		super();
		internal = new InternalTextRenderer();
	}
	public VectorLayer(Vector clsSource){
		super();
		internal = new InternalTextRenderer();
		// The label renderer is made and shown before setSource, so it exists before any feature
		// can reach the engine.
		m_clsLabelRender = internal.event.initTextRenderer();
		m_clsLabelRender.setVisible(true);
		// The layer is not yet created here, so setSource only attaches the listener; the features
		// are pushed later by create().
		setSource(clsSource);
	}
	protected VectorLayer(VectorLayer clsVectorLayer){
		super(clsVectorLayer);
		internal = new InternalTextRenderer();
		// The TextRenderer instance is shared by reference with the copied layer, not duplicated.
		m_clsLabelRender = clsVectorLayer.m_clsLabelRender;
		// Goes through setRenderer, whose re-styling pass returns at once unless this copy is
		// already created.
		setRenderer(clsVectorLayer.getRenderer());
	}
	protected Object clone() throws CloneNotSupportedException{
		return new VectorLayer(this);
	}
	/**
	 * Returns true only when both renderers match (two nulls count as a match) and super.equals
	 * also holds; hashCode comes from super alone, which agrees with this.
	 */
	public boolean equals(Object obj){
		boolean ret = false;
		if(obj!=null&&obj instanceof VectorLayer){
			VectorLayer clsObj = (VectorLayer)obj;
			if(clsObj.getRenderer()!=null){
				if(!clsObj.getRenderer().equals(getRenderer()))return ret;
			}else{
				if(getRenderer()!=null)return ret;
			}
			if(clsObj.getLabelRender()!=null){
				if(!clsObj.getLabelRender().equals(getLabelRender()))return ret;
			}else{
				if(getLabelRender()!=null)return ret;
			}
			// ret is still false here, so this returns true.
			if(super.equals(obj))return !ret;
		}
		return ret;
	}
	public int hashCode(){
		return super.hashCode();
	}
	protected void create(){
		boolean bIsCreated;
		// Runs at most while not created, and only for a non-null Vector source.
		if(getSource()!=null&&!super.isCreated()&&getSource() instanceof Vector){
			// The zoom range and the selectable and visible flags come from the layer's own
			// settings.
			bIsCreated = XDWORLDAPI.XDECreateLayer(super.realName(), 9, "", "", 0,  0, 
					getMinZoom(), getMaxZoom(), 0.0,getSelectable(), getVisible(), true, false);
			System.out.println(super.realName()+" is createLayer : "+bIsCreated);
			if(((Vector)getSource()).getFeatures()!=null&&((Vector)getSource()).getFeatures().count()>0){
				// Features are pushed after the engine layer is requested and before
				// super.create() runs.
				createFeatures(((Vector)getSource()).getFeatures());
			}
			super.create();
		}
	}
	/**
	 * 데이터 제거 
	 */
	protected void delLayer(){
		if(getSource()!=null&&super.isCreated()&&getSource() instanceof Vector){
			if(((Vector)getSource()).getFeatures()!=null||((Vector)getSource()).getFeatures().count()>0){
				deleteFeatures(((Vector)getSource()).getFeatures());
				final String layerName = super.realName();
				// The engine delete is retried in a loop on its own thread until XDEDeleteLayer
				// returns true, so delLayer does not wait for it. layerName is copied into a final
				// local so the anonymous Runnable can use it.
				Thread deleteLayer = new Thread(new Runnable() {
					
					@Override
					public void run() {
						while(!XDWORLDAPI.XDEDeleteLayer(layerName));
					}
				});
				deleteLayer.start();
				// Runs right after the thread starts, not after the engine delete finishes.
				super.delLayer();
			}
		}
		
	}
	/**
	 * 스타일 렌더러 
	 */
	public Renderer getRenderer(){
		return m_clsRenderer;
	}
	/**
	 * A null argument leaves no renderer. Once the layer is created and has features, the renderer
	 * must be a SimpleRenderer, because updateStyleRenderer casts it.
	 */
	public void setRenderer(Renderer clsRenderer){
		if(m_clsRenderer!=null)m_clsRenderer = null;
		if(clsRenderer!=null)m_clsRenderer = clsRenderer;
		updateStyleRenderer();
	}
	/**
	 * 텍스트 렌더러
	 */
	public TextRenderer getLabelRender(){
		return m_clsLabelRender;
	}
	/**
	 * A null argument falls back to a new default from initTextRenderer rather than leaving the
	 * field null. The new renderer is then reapplied to every feature.
	 */
	void setLabelRender(TextRenderer clsTextRenderer){
		if(m_clsLabelRender!=null)m_clsLabelRender = null;
		if(clsTextRenderer!=null) m_clsLabelRender = clsTextRenderer;
		else m_clsLabelRender =  internal.event.initTextRenderer();
		updateTextRenderer();
	}
	/**
	 * Lets the anonymous listener in setSource reach super.isCreated().
	 */
	private boolean isCreate(){
		return super.isCreated();
	}
	public void setSource(Source clsSource){
		// A null or non-Vector source is ignored completely.
		if(clsSource!=null&&clsSource instanceof Vector){
				// The created state is read before the swap, so the old source's features leave
				// the engine and the new source's features enter it only for a live layer.
				boolean bIsCreated = super.isCreated();
				if(bIsCreated)deleteFeatures(((Vector)getSource()).getFeatures());
				// The old source's edits no longer concern this layer.
				if(getSource() instanceof Vector)((Vector)getSource()).getFeatures().excuteUpdate(null);
				super.setSource(clsSource);
				((Vector)getSource()).getFeatures().excuteUpdate(new InternalCollection.ItemChangeListener() {
					
					@Override
					public void itemChange(CollectionEventArgs e) {
						// Edits are ignored until the layer is created; create() later pushes the
						// whole list.
						if(isCreate()){
							// A null event removes from the engine every feature still listed in
							// the current source.
							if(e==null){
								VectorLayer.this.deleteFeatures(((Vector)getSource()).getFeatures());
							}else{
								// An insert carries either an ArrayList batch or a single Feature.
								if(e.getWhy()==vw.Enum.EditType.INSERT){
									if(e.getNew() instanceof ArrayList){
										VectorLayer.this.createFeatureList((ArrayList<Feature>)e.getNew());
										Log.d("LBC","Vectorlayer is Insert Array Feature");
									}else if(e.getNew() instanceof Feature && InternalFeature.event!=null) {
										InternalFeature.event.create(VectorLayer.this, (Feature)e.getNew());
										Log.d("LBC","VectorLayer is Insert Feature");
									}
								}
								else if(e.getWhy() == vw.Enum.EditType.UPDATE){
									// An update replaces the engine object: the old feature is
									// removed, then the new one is created.
									if(e.getNew() instanceof Feature&& InternalFeature.event!=null) {
										InternalFeature.event.delFeature((Feature)e.getOld());
										InternalFeature.event.create(VectorLayer.this,(Feature)e.getNew());
										Log.d("LBC","VectorLayer is Update feature");
									}
								}else if(e.getWhy()==vw.Enum.EditType.DELETE){
									if(e.getOld() instanceof Feature&&InternalFeature.event!=null) {
										InternalFeature.event.delFeature((Feature)e.getOld());
										Log.d("LBC","VectorLayer is Delete feature");
									}
								}
							}
						}
					}
				});
			
			if(bIsCreated){
				createFeatures(((Vector)getSource()).getFeatures());
			}
		}
	}
	/**
	 * Helpers: each one skips items that are not a Feature and does nothing while
	 * InternalFeature.event is null.
	 */
	private void deleteFeatures(Features clsFeatures){
		for(int i=0;i<clsFeatures.count();i++){
			Object oFeatureObject = clsFeatures.item(i);
			if(oFeatureObject instanceof Feature&&InternalFeature.event!=null){
				InternalFeature.event.delFeature((Feature)oFeatureObject);
			}
		}
		
	}
	private void createFeatures(Features clsFeatures){
		for(int i=0;i<clsFeatures.count();i++){
			Object oFeatureObject = clsFeatures.item(i);
			if(oFeatureObject instanceof Feature&&InternalFeature.event!=null){
				InternalFeature.event.create(this, (Feature)oFeatureObject);
			}
		}
	}
	private void createFeatureList(ArrayList<Feature> lstFeatures){
		for(int i=0;i<lstFeatures.size();i++){
			Object oFeatureObject = lstFeatures.get(i);
			if(oFeatureObject instanceof Feature&&InternalFeature.event!=null){
				InternalFeature.event.create(this, (Feature)oFeatureObject);
			}
		}
	}
	private void updateTextRenderer(){
		// Before creation, or with no source, there is nothing on the engine to change.
		if(!super.isCreated()||getSource()==null){
			return;
		}
		for(int i=0;i<((Vector)getSource()).getFeatures().count();i++){
			Object oFeatureObject = ((Vector)getSource()).getFeatures().item(i);
			if(oFeatureObject instanceof Feature&&InternalFeature.event!=null){
				InternalFeature.event.modifyFeatureFromLabelRenderer(m_clsLabelRender, (Feature)oFeatureObject);
			}
		}
	}
	private void updateStyleRenderer(){
		if(!super.isCreated() || getSource() == null){
			return;
		}
		for(int i=0; i<((Vector)getSource()).getFeatures().count(); i++){
			Object oFeatureObject = ((Vector)getSource()).getFeatures().item(i);
			if(oFeatureObject instanceof Feature && InternalFeature.event!=null){
				InternalFeature.event.modifyFeatureFromRenderer((SimpleRenderer)m_clsRenderer, (Feature)oFeatureObject);
			}
		}
	}
}
