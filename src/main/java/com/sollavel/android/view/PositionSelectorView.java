/*
 * Offers a three-way choice of left, right or whole for a pizza topping, using three check boxes
 * from an inflated layout. Every change, whether from a tap or from code, goes through
 * setPosition. setPosition first asks the registered listeners to approve the new side, then
 * re-checks the boxes so exactly one matches the stored position. The layout's position attribute
 * sets the starting side, with whole as the default.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sollavel.android.R;
import com.sollavel.android.transport.PJInterface;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Position picker (left, right or whole) for pizza toppings.
 *
 */
public class PositionSelectorView extends LinearLayout {

    private static final Logger log = Logger.getLogger("PositionSelectorView");
    
    static { log.setLevel(PJInterface.logLevel); }
    
    private ArrayList<OnPositionChangedListener> listeners;
	/**
	 * Holds the last approved side, and stays -1 only until init calls setPosition.
	 */
	private int position = -1;

	public static final int SIDE_LEFT = 0;
	public static final int SIDE_RIGHT = 1;
	public static final int SIDE_BOTH = 2;

	public PositionSelectorView(Context context) {
		super(context);
		init(context, null);
	}

	public PositionSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * Initialize view.
	 * 
	 * @param context
	 * @param attrs
	 */
	private final void init(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.position_picker, this, true);
		
		listeners = new ArrayList<OnPositionChangedListener>();
		
		// The position attribute is read with no namespace and defaults to SIDE_BOTH; the listener
		// list is still empty at this point, so this first value is approved.
		if (attrs != null)
		    setPosition(attrs.getAttributeIntValue(null, "position", SIDE_BOTH));
		else
		    setPosition(SIDE_BOTH);
		
		findViewById(R.id.position_left_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setPosition(SIDE_LEFT);
			}
		});	

		findViewById(R.id.position_whole_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setPosition(SIDE_BOTH);
			}
		});

		findViewById(R.id.position_right_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) { 
				setPosition(SIDE_RIGHT);
			}
		});	
	}
	
	public void setPosition(int newPosition) {
		// If the change is vetoed, position keeps its old value, and the switch below still runs
		// to re-check the box for that old side.
		if (approvePositionChange(newPosition))
		    position = newPosition;
		    
		switch(position) {
			case SIDE_LEFT:
			    ((CheckBox)findViewById(R.id.position_left_button)).setChecked(true);
			    ((CheckBox)findViewById(R.id.position_whole_button)).setChecked(false);
			    ((CheckBox)findViewById(R.id.position_right_button)).setChecked(false);
			    break;
			    
			case SIDE_RIGHT:
				((CheckBox)findViewById(R.id.position_left_button)).setChecked(false);
			    ((CheckBox)findViewById(R.id.position_whole_button)).setChecked(false);
			    ((CheckBox)findViewById(R.id.position_right_button)).setChecked(true);
			    break;
			    
			case SIDE_BOTH:
				((CheckBox)findViewById(R.id.position_left_button)).setChecked(false);
			    ((CheckBox)findViewById(R.id.position_whole_button)).setChecked(true);
			    ((CheckBox)findViewById(R.id.position_right_button)).setChecked(false);
			    break;
			    
			// An out-of-range value that was approved is still stored in position, but no box
			// changes.
			default:
			    log.severe("Invalid position value sent to setPosition");
		}
	}
	
	/**
	 * Combines the listeners' answers with AND: once one listener refuses, the && short-circuits
	 * and later listeners are not asked. With no listeners, every change is approved.
	 */
	private boolean approvePositionChange(int newPosition) {
		boolean retVal = true;
		
		for(OnPositionChangedListener listener : listeners) {
			if (retVal && listener.approvePositionChange(newPosition))
			    retVal = true;
			else
			    retVal = false;
		}
		
		return retVal;
	}
	
	public int getPosition() {
	    // Reads the check boxes rather than the position field, and returns SIDE_BOTH when neither
	    // side box is checked.
	    return ((CheckBox)findViewById(R.id.position_left_button)).isChecked() ? SIDE_LEFT :
	        ((CheckBox)findViewById(R.id.position_right_button)).isChecked() ? SIDE_RIGHT :
	            SIDE_BOTH;
	}
	
    /**
     * Each call adds another listener rather than replacing the previous one.
     */
    public void setOnPositionChangedListener(OnPositionChangedListener positionChangedListener) {
        listeners.add(positionChangedListener);
    }
    
    public interface OnPositionChangedListener {
        public boolean approvePositionChange(int newPosition);
    }
	
}
