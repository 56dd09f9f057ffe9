/*
 * Base for camera actions that run one of the engine's action modes once the internal layer has
 * registered them. Construction hands a listener to InternalCameraAction, whose actionRegister
 * callback sets the registered flag of the instance it is given; start and stop do nothing until
 * that flag is true. start dispatches on the concrete subclass (Fly, Drive, Roll, Rotate, Path) to
 * choose modes 0 to 4 and pass that subclass's parameters, and stop halts the action and resets
 * bank and view mode.
 */
package vw.cameraAction;

import com.egiskorea.internal.InternalCameraAction;
import com.egiskorea.internal.InternalMap;
import com.egiskorea.libvworld.XDWORLDAPI;

import vw.DevicePosition;
import vw.DevicePositionWrapper;

public class CameraAction extends vw.Object {
    private boolean bIsRegister = false;
    private boolean bIsStart = false;
    /**
     * The callback writes to the CameraAction it receives, not to the instance that built the
     * listener.
     */
    InternalCameraAction.InternalCameraActionListener internalEvent = new InternalCameraAction.InternalCameraActionListener() {
		@Override
		public void actionRegister(CameraAction ref, boolean bRegister) {
			ref.bIsRegister = bRegister;
		}
	};
	
    protected CameraAction () {
    	// This is a static field, so each new action's listener replaces the one installed before
    	// it.
    	InternalCameraAction.event = internalEvent;
    }
    
	/**
	 * The copy installs no listener and starts with both flags false, so clones stay inert until
	 * actionRegister is called with them.
	 */
	protected CameraAction(CameraAction in) {
		super(in);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return new CameraAction(this);
	}
	
	public boolean equals(java.lang.Object obj) {
		if ( obj == null ) return false;
		
		if ( obj instanceof CameraAction == true )
			return super.equals(obj);
		else
			return false;
	}
	
    public void	start() {
        if ( bIsRegister == true && InternalMap.getInstance().isMapLoad() == true ) {
        	// A running action is stopped first, which also resets bank and view mode before the
        	// new one starts.
        	if ( bIsStart == true )	stop();

        	XDWORLDAPI.XDECamActionStart();

        	if ( this instanceof Fly ) {
        		XDWORLDAPI.XDECamActionMode((short)0);

        		Fly clsFly = (Fly)this;

    			XDWORLDAPI.XDECamActionFly(clsFly.getSpeed(), clsFly.getHeadingSpeed(), clsFly.getTiltSpeed(), clsFly.getRollSpeed(), clsFly.getElevationSpeed());
        	}
        	else if ( this instanceof Drive ) {
        		XDWORLDAPI.XDECamActionMode((short)1);

        		Drive clsDrive = (Drive)this;
        		
        		// Drive forces a 15 degree tilt before starting; Roll below forces 45.
        		XDWORLDAPI.XDECamSetTilt(15.0f);
        		XDWORLDAPI.XDECamActionDrive(clsDrive.getSpeed(), clsDrive.getHeadingSpeed(), clsDrive.getElevation());	
        	}
        	else if ( this instanceof Roll ) {
        		XDWORLDAPI.XDECamActionMode((short)2);

        		Roll clsRoll = (Roll)this;
        		
    			XDWORLDAPI.XDECamSetTilt(45.0f);
    			// Roll orbits its position's location, with a fixed 359 passed between heading
    			// speed and tilt speed.
    			XDWORLDAPI.XDECamActionRotator(clsRoll.getPosition().location.X, clsRoll.getPosition().location.Y, clsRoll.getPosition().location.Z, clsRoll.getHeadingSpeed(), 359.0f, clsRoll.getTiltSpeed(), clsRoll.getElevationSpeed());
        	}
    		else if ( this instanceof Rotate ) {
    			XDWORLDAPI.XDECamActionMode((short)3);

    			Rotate clsRotate = (Rotate)this;

    			if ( clsRotate.getDirection() != null ) {
    				// With a direction, its tilt goes into the orbit call and the camera is set to
    				// that tilt and heading; without one, speed 0 and tilt 88 are used.
    				XDWORLDAPI.XDECamActionAround(clsRotate.getTarget().X, clsRotate.getTarget().Y, clsRotate.getTarget().Z, (float)clsRotate.getDistance(), clsRotate.getSpeed(), clsRotate.getDirection().getTilt());

    				XDWORLDAPI.XDECamSetTilt(clsRotate.getDirection().getTilt());
    				XDWORLDAPI.XDECamSetDirection(clsRotate.getDirection().getHeading());
    			}
    			else
    				XDWORLDAPI.XDECamActionAround(clsRotate.getTarget().X, clsRotate.getTarget().Y, clsRotate.getTarget().Z, (float)clsRotate.getDistance(), 0.0f, 88.0f);
    		}
    		else if ( this instanceof Path ) {
    			XDWORLDAPI.XDECamActionMode((short)4);

    			Path clsPath = (Path)this;

    			if ( clsPath.getPoints() != null ) {
    				// Points are flattened into x, y, z triples: three points give an array of
    				// nine, point i filling slots 3i to 3i+2, and items that are not
    				// DevicePositionWrapper leave zeros.
    				double[] arrPoint = new double[clsPath.getPoints().count() * 3];

    				for( int i=0; i<clsPath.getPoints().count(); i++ ) {
    					java.lang.Object obj = clsPath.getPoints().item(i);

    					if ( obj instanceof DevicePositionWrapper ) {
    						DevicePositionWrapper wrapper = (DevicePositionWrapper)obj;
    						DevicePosition clsPos = wrapper.devicePositionValue();
    						arrPoint[i*3] = clsPos.location.X;
    						arrPoint[i*3+1] = clsPos.location.Y;
    						arrPoint[i*3+2] = clsPos.location.Z;
    					}
    		    	}

    		    	// Speed is truncated to int for the path call.
    		    	XDWORLDAPI.XDECamActionPath(arrPoint, clsPath.getDirectionType().value(), clsPath.getTurnAround(), clsPath.getLoops(), (int)clsPath.getSpeed(), 45.0f);
    			}
    		}
    		
    		bIsStart = true;
        }
    }

    public void	stop() {
    	// An unregistered action ignores stop; a registered one with no loaded map only clears its
    	// started flag.
    	if ( bIsRegister == true ) {
	        if ( InternalMap.getInstance().isMapLoad() == true ) {
	        	XDWORLDAPI.XDECamActionStop();

	        	XDWORLDAPI.XDECamSetBank(0);
	        	XDWORLDAPI.XDECamSetViewMode(0);
	        }
	        
	        bIsStart = false;
    	}
    }
    
    protected void updateAction() {
        if ( bIsRegister == true ) {
        }
    }
}
