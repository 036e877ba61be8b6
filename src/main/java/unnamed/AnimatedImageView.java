/*
 * An ImageView that passes its own animation start and end callbacks, with the current animation,
 * to an optional listener. It stores a tint only when the background is a ShapeDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView
{
	public Animation.AnimationListener animationListener;
	public int tintColor;
	
	public AnimatedImageView( final Context context ) {
		super( context );
	}
	
	@Override
	public final void onAnimationEnd() {
		super.onAnimationEnd();
		// The field is copied into a local so the null check and the call use the same listener.
		final Animation.AnimationListener animationListener = this.animationListener;
		if( animationListener != null ) {
			animationListener.onAnimationEnd( this.getAnimation() );
		}
	}
	
	@Override
	public final void onAnimationStart() {
		super.onAnimationStart();
		final Animation.AnimationListener animationListener = this.animationListener;
		if( animationListener != null ) {
			animationListener.onAnimationStart( this.getAnimation() );
		}
	}
	
	@Override
	public final void onMeasure( final int n, final int n2 ) {
		super.onMeasure( n, n2 );
	}
	
	@Override
	public final void setBackgroundColor( final int tintColor ) {
		// For any other background this call does nothing at all: the superclass is not called and
		// tintColor is not updated.
		if( this.getBackground() instanceof ShapeDrawable ) {
			( (ShapeDrawable)this.getBackground() ).getPaint().setColor( tintColor );
			this.tintColor = tintColor;
		}
	}
}
