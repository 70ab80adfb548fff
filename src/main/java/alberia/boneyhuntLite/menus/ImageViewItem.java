/*
 * Builds an ImageView that shows one character as a bitmap. The constructor asks getLetter for the
 * bitmap matching the char, sets it as the background, and uses its size as the view's minimum
 * size. The width and height fields keep those sizes for code that lays the item out. getLetter is
 * a plain switch from char to drawable resource; it decodes a new bitmap on every call and keeps
 * no cache.
 */
package alberia.boneyhuntLite.menus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import alberia.boneyhuntLite.R;

public class ImageViewItem extends ImageView
{	
	/**
	 * Pixel width of the decoded bitmap, set once in the constructor and not changed by this
	 * class.
	 */
	public int width;
	/**
	 * Pixel height, set the same way as width.
	 */
	public int height;
	
	/**
	 * text must be one of the characters getLetter maps, because the bitmap's width and height are
	 * read straight after the lookup. A character with no case gives null there.
	 */
	public ImageViewItem(Context context, char text) 
	{		
		super(context);
		
		// getLetter runs three times in this constructor, so the resource is decoded three times.
		// The background, width and height each come from a separate bitmap of the same drawable.
		setBackgroundDrawable(new BitmapDrawable ( getLetter ( text ) ) );
		// The assignment inside the call stores the width in the field and passes the same value
		// on as the minimum width.
		setMinimumWidth ( (width = getLetter(text).getWidth()) );
		setMinimumHeight( (height = getLetter(text).getHeight()) );
	}
	
	/**
	 * Maps a character to its drawable and decodes it with BitmapFactory. No bitmap is shared
	 * between calls, so two calls with 'A' give two distinct Bitmap objects.
	 */
	private Bitmap getLetter ( char text )
	{
		Bitmap 	returnValue = null; 
				
		switch ( text )
		{
			// Only uppercase A to Z have letter cases. Lowercase input other than 'u' and 'd'
			// falls through to null, and so does a space.
			case 'A': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.a );
								break;	
			case 'B': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.b );
								break;	
			case 'C':	returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.c );
								break;
			case 'D': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.d );
								break;								
			case 'E': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.e );
								break;
			case 'F': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.f );
								break;
			case 'G': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.g );
								break;
			case 'H': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.h );
								break;
			case 'I': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.i );
								break;
			case 'J': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.j );
								break;
			case 'K': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.k );
								break;
			case 'L': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.l );
								break;
			case 'M': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.m );
								break;
			case 'N': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n );
								break;
			case 'O': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.o );
								break;
			case 'P': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.p );
					              break;
			case 'Q': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.q );
					              break;
			case 'R': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.r );
					              break;
			case 'S': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.s );
	                      break;
			case 'T': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.t );
					              break;
			case 'U': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.u );
	                      break;
			case 'V': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.v );
	                      break;
			case 'W': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.w );
	                      break;
			case 'X': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.x );
	                      break;
			case 'Y': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.y );
	                      break;
			case 'Z': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.z );
	                      break;
			// Digits map to the n-prefixed drawables n0 to n9; the case for '0' comes after '9'.
			case '1': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n1 );
	                      break;
			case '2': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n2 );
	                      break;
			case '3': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n3 );
	                      break;
			case '4': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n4 );
	                      break;
			case '5': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n5 );
	                      break;
			case '6': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n6 );
	                      break;
			case '7': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n7 );
	                      break;
			case '8': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n8 );
	                      break;
			case '9': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n9 );
	                      break;
			case '0': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.n0 );
	                      break;    
			// Punctuation and the remaining keys, including the lowercase 'u' and 'd', each map to
			// their own drawable by exact character.
			case '.': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.pkt );
	                      break;    
			case '!': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.ausrufe );
	                      break;
			case ':': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.doppelpunkt );
	                      break;    
			case '-': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.minus );
	                      break;    
	        case '>': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.pfeilrechts );
	                      break;
	        case '<': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.pfeillinks );
            		      break;  
	        case 'u': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.pfeiloben );
	                      break;
	        case 'd': returnValue = BitmapFactory.decodeResource ( getResources(), R.drawable.pfeilunten );
	                      break;
	  	}		
		// Null when no case matched; BitmapFactory also returns null when a resource cannot be
		// decoded.
		return ( returnValue );
	}
}
