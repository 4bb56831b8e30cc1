/*
 * Restricts which characters can be typed or pasted into a text field, choosing the rule from an
 * int attribute read in the two-argument constructor. setupFilter turns that type into a
 * RestrictTextInputFilter and appends it after any filters already on the field, so those filters
 * stay in effect. The filter judges each inserted chunk as a whole: one disallowed character drops
 * the entire chunk, while a chunk made only of allowed characters passes unchanged.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sollavel.android.R;

import java.util.Arrays;

public class RestrictedEditText extends EditText {
	/**
	 * Filter type codes; the styleable attribute read at index 0 must hold one of these values to
	 * pick a rule in setupFilter.
	 */
	public static final int NAME = 0;
	public static final int EMAIL = 1;
	public static final int PASSWORD = 2;
	public static final int STREETADDRESS = 3;
	public static final int ADDRESSPART2 = 4;
	public static final int CITYNAME = 5;
	public static final int LETTERS = 6;
	public static final int DIGITS = 7;
	public static final int READONLY = 8;
	public static final int POSTALCODE = 9;
	public static final int SUGGESTION = 10;
	public static final int BUILDING_NUMBER = 11;
	
	public RestrictedEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RestrictedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RestrictedEditText);
		// -1 marks the attribute as absent. Only this constructor reads it, so fields built with
		// the other two constructors get no restriction.
		int filterType = a.getInt(0, -1);
		a.recycle();
		if(filterType != -1)
			setupFilter(filterType);
	}

	public RestrictedEditText(Context context) {
		super(context);
	}

	private void setupFilter(int filterType) {
		InputFilter restrictFilter = null;
    	switch(filterType) {
    		case NAME:
    			restrictFilter = new RestrictTextInputFilter(true, true, new Character[]{'-','_',' ','.','\''});
    			break;
    		case STREETADDRESS:
    			restrictFilter = new RestrictTextInputFilter(true, true, new Character[]{'-','_',' ','.','\'',',','#', '/', '\\'});
    			break;
    		case ADDRESSPART2:    
    			restrictFilter = new RestrictTextInputFilter(true, true, new Character[]{' ','#','-'});
    			break;   		    		
    		case CITYNAME:
    			restrictFilter = new RestrictTextInputFilter(true, false, new Character[]{'-',' ','.','\''});
    			break;
    		case EMAIL:
    			restrictFilter = new RestrictTextInputFilter(true, true, new Character[]{'-','_','.', '@', '!','$','#','+'});
    			break;
    		case PASSWORD:
    			// PASSWORD, like any value not matched by a case, leaves restrictFilter null, so
    			// no filter is appended and any input is allowed.
    			restrictFilter = null;
    			break;
    		case LETTERS:
    			restrictFilter = new RestrictTextInputFilter(true, false, null);
    			break;
    		case POSTALCODE:
    			restrictFilter = new RestrictTextInputFilter(true, true, new Character[]{' '});
    			break;
    		case DIGITS:
    			restrictFilter = new RestrictTextInputFilter(false, true, null);
    			break;
    		case SUGGESTION:
    			restrictFilter = new RestrictTextInputFilter(true, true, new Character[]{' ','#','-','.', ',', '\''});
    			break;
    		case READONLY: 
    			restrictFilter = new RestrictTextInputFilter(false, false, null); //don't allow anything
    			break;
    		case BUILDING_NUMBER:
    			restrictFilter = new RestrictTextInputFilter(false, true, new Character[]{'#'}); 
    			break;
    	}
    	if(restrictFilter != null) {
    		// The existing filters are copied into an array one slot longer, so they are kept and
    		// the restriction is placed last.
    		InputFilter[] filters = getFilters();
    		InputFilter[] nf = new InputFilter[filters.length + 1]; 
    		System.arraycopy(filters, 0, nf, 0, filters.length);
    		nf[filters.length] = restrictFilter;
    		setFilters(nf);
    	}
	}
	
	class RestrictTextInputFilter implements InputFilter {
		boolean mAllowLetters, mAllowDigits;
		Character[] mOtherAllowedChars;
		
		public RestrictTextInputFilter(boolean allowLetters, boolean allowDigits, Character[] otherAllowedCharacters) {
			mAllowLetters = allowLetters;
			mAllowDigits = allowDigits;
			mOtherAllowedChars = otherAllowedCharacters;
		}
		
	    public CharSequence filter(CharSequence source, int start, int end,
	            Spanned dest, int dstart, int dend) {
	    	// The per-character check runs only when something is allowed. For example, with
	    	// LETTERS, pasting "ab1" fails on '1' and the method returns "", dropping all three
	    	// characters. Returning null accepts the source as typed.
	    	if(mAllowDigits || mAllowLetters || (mOtherAllowedChars != null && mOtherAllowedChars.length != 0)) {
	    		for (int i = start; i < end; i++) {
                    boolean keepOriginal = false;
                    char c = source.charAt(i);
	    			if(mAllowDigits && Character.isDigit(c))
	    				keepOriginal = true;
	    			if(!keepOriginal && mAllowLetters && Character.isLetter(c))
	    				keepOriginal = true;
	    			// With no list of extra characters, a character that is neither an allowed
	    			// letter nor an allowed digit is rejected here, so the next check never passes
	    			// a null array to Arrays.asList.
	    			if(!keepOriginal && mOtherAllowedChars == null)
	    				return "";
	    			if(!keepOriginal && !Arrays.asList(mOtherAllowedChars).contains(c))
	    				return "";
	    		}
	    		return null;
	    	}
	    	
	    	// Nothing is allowed (READONLY). An empty source is a deletion, and returning the
	    	// replaced span of dest puts that text back, so deletions fail too. Any insertion
	    	// returns "".
	    	if(source.length() < 1) 
	    		return dest.subSequence(dstart, dend);
	    	return "";
	    }
	}
}
