/*
 * Draws a pizza base image and scatters topping images over it in concentric elliptical rings,
 * optionally animating them as they fall onto the base. setProduct picks the base drawable and the
 * density-scaled pizza dimensions. setSelectedConfiguration stores a pending configuration that
 * layoutToppings turns into ToppingArrangement objects, each holding ToppingRenderer instances at
 * computed points; this happens at once if the view already has a size, otherwise onSizeChanged
 * does it later. Amounts and images come from AnimationTopping data loaded in init and cached per
 * topping id. setProduct must run before measuring or layout, because onMeasure and ring placement
 * read mBaseDrawable and the pizza dimensions.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.AnimationAmount;
import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.SelectedConfiguration;
import com.sollavel.android.transport.model.SelectedConfigurationTopping;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Topping view render each pizza topping
 */
public class ToppingsView extends ImageView
{

  public ToppingsView(Context context)
  {
    super(context);
    init();
  }

  public ToppingsView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  public ToppingsView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Seeds the random generator used for start angles, jitter, fall delays and image choice, and
   * fills idToAnimationTopping keyed by topping id. The context must be a BaseActivity or
   * construction throws. In the layout editor the application data is skipped, which leaves the
   * map empty.
   */
  private void init()
  {
    mRand = new Random(System.currentTimeMillis());
    if(getContext() instanceof BaseActivity == false)
    {
      throw new RuntimeException("ToppingsView must be added to an Activity derived from BaseActivity");
    }
    if (isInEditMode() == false)
    {
      List<AnimationTopping> animationToppings = ((BaseActivity)getContext()).getOnlineOrderApplication().getAnimationToppings();
      for (AnimationTopping animationTopping : animationToppings)
      {
        idToAnimationTopping.put(animationTopping.getToppingID(), animationTopping);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);

    // Recording the size also tells setSelectedConfiguration that layout has happened, because
    // mWidth stops being -1. A configuration that arrived earlier is laid out here, since ring
    // centers depend on mWidth.
    mWidth = getWidth();
    mHeight = getHeight();

    // If a new selected configuration exists, lets animate it
    if (mPendingConfiguration != null)
    {
      layoutToppings();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Keeps the superclass width but forces the height to the base image's intrinsic height plus a
    // header.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Height is the base image's height plus a density-scaled header.
    DisplayMetrics metrics = new DisplayMetrics();
    ((BaseActivity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    float density = metrics.density;
    // The header is 50 dp for a bundled pizza image and 65 dp otherwise; at density 2.0 a pizza
    // header is 100 px. onDraw and the ring centers in arrange also use it.
    mHeaderHeight = (int)((isPizzaProduct ? 50.0f : 65.0f) * density);
    setMeasuredDimension(getMeasuredWidth(), mBaseDrawable.getIntrinsicHeight() + mHeaderHeight);
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    // Draw the pizza base.
    int save = canvas.getSaveCount();
    canvas.save();
    // Centers the base horizontally using its bounds width, which for downloaded images is fixed
    // at 270 px by setProduct.
    canvas.translate((getWidth() - mBaseDrawable.getBounds().width()) / 2, mHeaderHeight);
    mBaseDrawable.draw(canvas);
    canvas.restoreToCount(save);

    // Draw the toppings
    if(mAnimating)
    {
      // The first animated frame records the start time, so the timeline begins when drawing
      // starts rather than when layout ran.
      if(mStartDrawTime == -1)
      {
        mStartDrawTime = SystemClock.uptimeMillis();
      }

      long timenow = SystemClock.uptimeMillis();
      if(timenow - mStartDrawTime < mAnimationDuration)
      {
        // The elapsed fraction of the 800 ms window drives every renderer; for example, 400 ms in
        // gives a timeslice of 0.5.
        float timeslice = ((float)timenow - mStartDrawTime) / mAnimationDuration;
        drawToppings(canvas, timeslice);
        // Requests the next frame; without this call the toppings would stop partway through their
        // fall.
        invalidate();
      }
      else
      {
        mAnimating = false;
        // Resetting to -1 lets the next animated layout start a fresh timeline from 0.
        mStartDrawTime = -1;
        drawToppings(canvas, 1.0f);
      }
    }
    else
    {
      drawToppings(canvas, 1.0f);
    }
  }

  /**
   * Arrangements are drawn in list order, which insertArrangment keeps sorted by make-line order,
   * so later toppings paint over earlier ones. An arrangement that is not flagged as animating is
   * drawn with t = 1, so unchanged toppings stay still while new or rearranged ones fall.
   */
  void drawToppings(Canvas canvas, float time)
  {
    int save = canvas.getSaveCount();
    canvas.save();
    canvas.translate(getPaddingLeft(), getPaddingTop());
    for(ToppingArrangement arrangement : mToppingArrangements)
    {
      float t = (arrangement.getAnimating() ? time : 1.0f);
      for(ToppingRenderer renderer : arrangement.getToppingRenderers())
      {
        renderer.render(canvas, t);
      }
    }
    canvas.restoreToCount(save);
  }

  /**
   * Sets the product, thus the base, of the renderer.
   * @param product
   */
  public void setProduct(Product product)
  {
    // A diameter with a bundled image makes this a pizza product; any other product gets an image
    // from the download manager with bounds fixed at 270 by 158 px.
    mBaseDrawable = null;
    
    isPizzaProduct = (getImageResource(product) > 0 ? true : false);

    if (isPizzaProduct)
    {
      mBaseDrawable = getResources().getDrawable(getImageResource(product));
      mBaseDrawable.setBounds(0, 0, mBaseDrawable.getIntrinsicWidth(), mBaseDrawable.getIntrinsicHeight());
    }
    else if (getContext() instanceof BaseActivity)
    {
      mBaseDrawable = ((BaseActivity)getContext()).getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(product);
      mBaseDrawable.setBounds(0, 0, 270, 158);
    }

    // The base type suffix forms the size key matched against AnimationAmount sizes in arrange: 12
    // inches with a base id other than 1 gives "12pan", 14 gives "14thin", and any other size
    // gives just the number, such as "10".
    mPizzaSize = product.getDiameter();
    // Determine if the pan/thin ids need to be used.
    mPizzaBaseType = "";
    if(mPizzaSize == 12 && product.getBase().getId() != 1)
    {
      mPizzaBaseType = "pan";
    }
    if(mPizzaSize == 14 && product.getBase().getId() != 1)
    {
      mPizzaBaseType = "thin";
    }
    // These widths and heights are in dp before the density scaling below. A diameter outside
    // these five cases keeps the values already in the fields, which are zero on the first call.
    switch (mPizzaSize)
    {
      case 8:
        mPizzaWidth = 65;
        mPizzaHeight = 30;
        break;
      case 10:
        mPizzaWidth = 95;
        mPizzaHeight = 45;
        break;
      case 12:
        mPizzaWidth = 115;
        mPizzaHeight = 50;
        break;
      case 14:
        mPizzaWidth = 140;
        mPizzaHeight = 66;
        break;
      case 16:
        mPizzaWidth = 168;
        mPizzaHeight = 74;
        break;
    }

    // Determine how many rings the pizza should have.  Pizza width divied by ring size.
    final double RINGCONSTANT = 45.0;
    // The ring count comes from the unscaled width, so it is the same on every density: 65 gives 2
    // rings, 95 and 115 give 3, and 140 and 168 give 4. A width of 0 gives 0, which getAmounts
    // handles like four rings.
    mPizzaRings = (int)Math.ceil(mPizzaWidth / RINGCONSTANT);
    
    DisplayMetrics metrics = new DisplayMetrics();
    ((BaseActivity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    float density = metrics.density;
    // Scaling to pixels happens only after the ring count has been computed.
    mPizzaWidth = (int)(mPizzaWidth * density);
    mPizzaHeight = (int)(mPizzaHeight * density);

    // Each renderer starts this many pixels above its resting point and falls to it; mCenterOffset
    // raises the ring center above the middle of the base.
    mToppingAnimationOffset = (int)(90.0f * density);
    mCenterOffset = (int)(10.0f * density);
  }

  /**
   * Set's the configuration and starts animation for it.
   * @param selectedConfiguration
   * @param animate
   */
  public void setSelectedConfiguration(SelectedConfiguration selectedConfiguration, boolean animate)
  {
    // Only the latest configuration is kept if several arrive before the view has a size.
    mPendingConfiguration = selectedConfiguration;
    mPendingAnimate = animate;

    // If the view has done a layout, lets animate it now.
    if (mWidth != -1)
    {
      layoutToppings();
    }
  }

  /**
   * Returns the first arrangement with this id that is still marked for removal, or null.
   * layoutToppings marks every arrangement for removal and then marks each match to keep, so when
   * an id appears twice in one configuration, the first entry reuses the existing arrangement and
   * the second entry gets a new one.
   */
  private ToppingArrangement findInList(int id)
  {
    ToppingArrangement toRet = null;
    for(ToppingArrangement arr : mToppingArrangements)
    {
      if(arr.getToppingId() == id)
      {
        if(arr.isMarkedForRemoval())
        {
          toRet = arr;
          break;
        }
      }
    }
    return toRet;
  }

  /**
   * The topping and animation amount is constant and cached,
   * so we only need to calculate placement of toppings on base size change and topping change.
   */
  private void layoutToppings()
  {
    // Mark and sweep: every arrangement is marked for removal, entries in the configuration
    // reclaim or create arrangements, and whatever is still marked is freed. Both callers check
    // that a pending configuration exists before calling this.
    List<SelectedConfigurationTopping> configurationToppings = mPendingConfiguration.getToppings();

    // Mark each arrangement for removal.
    for(ToppingArrangement ta : mToppingArrangements)
    {
      ta.markForRemoval();
    }

    int newToppingCount = configurationToppings.size();
    
    // Find how many toppings we need to split evenly between each topping
    // during animation.
    mLeftToppingCount = 0;
    mRightToppingCount = 0;
    int lastLeftId = -1;
    int lastRightId = -1;
    for(SelectedConfigurationTopping stc : configurationToppings)
    {
      if(stc.getSection().equals("left"))
      {
        if(stc.getToppingId() != lastLeftId)
        {
          mLeftToppingCount++;
        }
        lastLeftId = stc.getToppingId();
      }
      else if(stc.getSection().equals("right"))
      {
        if(stc.getToppingId() != lastRightId)
        {
          mRightToppingCount++;
        }
        lastRightId = stc.getToppingId();
      }
      else
      {
        if(stc.getToppingId() != lastLeftId)
        {
          mLeftToppingCount++;
        }
        lastLeftId = stc.getToppingId();
        if(stc.getToppingId() != lastRightId)
        {
          mRightToppingCount++;
        }
        lastRightId = stc.getToppingId();
      }
    }

    
    // If the topping amount changed, update them all.
    boolean toppingCountChange = (newToppingCount != mToppingCount);

    // This must be updated before any arrange call, because arrange picks its amount level from
    // mToppingCount.
    mToppingCount = newToppingCount;

    // Add new toppings
    // If the topping already exists in the list, lets just check
    // to see if we need to regenerate the postions/renderers.
    for (SelectedConfigurationTopping topping : configurationToppings)
    {
      // A new id gets an arrangement that animates according to mPendingAnimate.
      ToppingArrangement ta = findInList(topping.getToppingId());
      if(ta == null)
      {
        ToppingArrangement toppingArangement = new ToppingArrangement(topping);
        insertArrangment(toppingArangement);
      }
      else
      {
        boolean sectionChanged = (ta.getSection().equals(topping.getSection()) ? false : true);
        // An existing arrangement is rebuilt only when the total count changed (the amount level
        // depends on it), when its section changed, or when it is the normal pepperoni, whose
        // image set depends on the half counts. It animates only if the section changed or its
        // image set changed.
        if(toppingCountChange || sectionChanged || ta.getToppingId() == PEPPERONI_NORMAL_ID)
        {
          ta.arrange(topping, sectionChanged);
        }
        ta.markToKeep();
      }
    }

    // Loop through arrangements if any are marked for removal, then recycle it renderers and remove
    // arrangement.
    ArrayList<ToppingArrangement> toremove = new ArrayList<ToppingsView.ToppingArrangement>();
    // Removal is done in a second pass because removing from the LinkedList while the for-each
    // loop iterates it would break the iterator.
    for(ToppingArrangement ta : mToppingArrangements)
    {
      if(ta.clean())
      {
        toremove.add(ta);
      }
    }
    for(ToppingArrangement ta : toremove)
    {
      mToppingArrangements.remove(ta);
    }

    // Clearing the pending configuration stops a later size change from laying out again and
    // reshuffling the random positions.
    mPendingConfiguration = null;
    mAnimating = mPendingAnimate;

    invalidate();
  }

  /**
   * Returns the base image's resource id based on the product's diameter and base.
   * @param product
   * @return the drawable id, or 0 if the product has no pizza base image
   */
  private int getImageResource(Product product)
  {
    // Returns the bundled base image for the diameter, using the pan or thin variant at 12 and 14
    // inches when the base id is not 1. Any other diameter returns 0, which setProduct treats as a
    // product without a pizza image.
    int toRet = 0;
    switch (product.getDiameter())
    {
      case 8:
        toRet = R.drawable.inch_8_cheese_base_58;
        break;
      case 10:
        toRet = R.drawable.inch_10_cheese_base_58;
        break;
      case 12:
        toRet = (product.getBase().getId() == 1 ? R.drawable.inch_12_cheese_base_58 : R.drawable.inch_12_pan_cheese_base_58);
        break;
      case 14:
        toRet = (product.getBase().getId() == 1 ? R.drawable.inch_14_cheese_base_58 : R.drawable.inch_14_thin_cheese_base_58);
        break;
      case 16:
        toRet = R.drawable.inch_16_cheese_base_58;
        break;
    }
    return toRet;
  }

  /**
   * Returns points on an ellipse centered at (xVal, yVal) with horizontal radius width and
   * vertical radius height, one point per angle step, starting at a random angle from 0 to 89
   * degrees. beta is fixed at 0, so x = xVal + width·cos(angle) and y = yVal + height·sin(angle).
   * Unsliced toppings get -3 to 2 px of jitter on each axis. LEFT keeps angles from 76 to 264,
   * RIGHT keeps the rest, and WHOLE keeps every point.
   */
  public ArrayList<Point> calculateEllipse(float xVal, float yVal, int width, int height, int steps, int side, boolean sliced)
  {
    // The point spacing uses integer degrees, so the count can exceed i. For example, i = 7 steps
    // by 51° and yields 8 angles below 360. If steps is 0 and nextInt returns 0, no points are
    // returned.
    int i = steps + mRand.nextInt(2);
    ArrayList<Point> nodes = new ArrayList<Point>();
    if (i == 0)
    {
      return nodes;
    }
    double beta = Math.toRadians(0.0);
    double sinbeta = Math.sin(beta);
    double cosbeta = Math.cos(beta);
    // A random starting angle keeps the rings from lining up at the same angle.
    int randomStart = mRand.nextInt(90);

    for (int angle = randomStart; angle < (randomStart + 360); angle += (360 / i))
    {
      double alpha = Math.toRadians(angle);
      double sinalpha = Math.sin(alpha);
      double cosalpha = Math.cos(alpha);

      double x = (xVal + (width * cosalpha * cosbeta - height * sinalpha * sinbeta));
      double y = (yVal + (width * cosalpha * sinbeta + height * sinalpha * cosbeta));

      if(!sliced)
      {
        x = x + mRand.nextInt(6) - 3;
        y = y + mRand.nextInt(6) - 3;
      }
      
      if (side == WHOLE)
      {
        Point point = new Point((int)x, (int)y);
        nodes.add(point);
      }

      if (side == LEFT)
      {
        // Angles above 360 are folded back so the half tests work on one turn; 360 itself stays
        // and falls on the RIGHT side.
        int angleNum = (angle > 360 ? (angle - 360) : angle);
        if (angleNum < 265 && angleNum > 75)
        {
          Point point = new Point((int)x, (int)y);
          nodes.add(point);
        }
      }

      if (side == RIGHT)
      {
        int angleNum = (angle > 360 ? (angle - 360) : angle);
        if (angleNum >= 265 || angleNum <= 75)
        {
          Point point = new Point((int)x, (int)y);
          nodes.add(point);
        }
      }
    }
    return nodes;
  }

  /**
   * Resolves image file names to drawables through reflection on R.drawable: hyphens become
   * underscores, the extension is dropped, and "topping_" is prefixed, so "a-b.png" looks up the
   * field topping_a_b. Names without a matching field are skipped. The list is cached per id only
   * when at least one image resolved; if none resolved, null is returned and the lookup is tried
   * again next time.
   */
  ArrayList<Drawable> getImages(String toppingId, List<String> imagelist)
  {
    ArrayList<Drawable> images = mIdtoImages.get(toppingId);
    Class<R.drawable> res = R.drawable.class;
    if(images == null)
    {
      for(String img : imagelist)
      {
        boolean ok = true;
        int drawableId = 0;
        img = img.replace('-', '_');
        img = img.substring(0, img.lastIndexOf('.'));
        try
        {
          Field field = res.getField("topping_" + img);
          drawableId = field.getInt(null);
        }
        catch (NoSuchFieldException e)
        {
          ok = false;
        }
        catch (IllegalAccessException e)
        {
          ok = false;
        }
        if(ok && drawableId != 0)
        {
          Drawable d = getContext().getResources()
              .getDrawable(drawableId);
          if(images == null)
          {
            images = new ArrayList<Drawable>();
          }
          images.add(d);
        }
        
      }
      if(images != null)
      {
        mIdtoImages.put(toppingId, images);
      }
    }
    return images;
  }

  /**
   * Parses a level amount into per-ring counts. A hyphenated value lists the counts explicitly,
   * and any unparsable parts are dropped. A single number is split across mPizzaRings; for
   * example, 20 with 3 rings gives 10, 7 (6.6 rounded) and 3 (3.4 rounded). An empty or unparsable
   * string gives an empty list, and then no toppings are placed.
   */
  ArrayList<Integer> getAmounts(String levelAmount)
  {
    ArrayList<Integer> amounts = new ArrayList<Integer>();

    if (levelAmount.indexOf('-') != -1)
    {
      String[] values = levelAmount.split("-");
      for (String s : values)
      {
        int a = -1;
        try
        {
          a = Integer.parseInt(s);
        }
        catch (Exception e)
        {
          // NOP
        }
        if (a != -1)
        {
          amounts.add(a);
        }
      }
    }
    else
    {
      int total = -1;
      try
      {
        total = Integer.parseInt(levelAmount);
      }
      catch (Exception e)
      {
        // NOP
      }
      if (total != -1)
      {
        // Split the total between the rings.
        switch (mPizzaRings)
        {
          case 2:
          {
            amounts.add(Math.round(total * 0.6f));
            amounts.add(Math.round(total * 0.4f));
            break;
          }
          case 3:
          {
            amounts.add(Math.round(total * 0.5f));
            amounts.add(Math.round(total * 0.33f));
            amounts.add(Math.round(total * 0.17f));
            break;
          }
          // Four or more rings
          default:
          {
            amounts.add(Math.round(total * 0.42f));
            amounts.add(Math.round(total * 0.33f));
            amounts.add(Math.round(total * 0.17f));
            amounts.add(Math.round(total * 0.08f));
            break;
          }
          case 1:
          {
            amounts.add(total);
            break;
          }
        }
      }
    }
    // After the reversal, the split case puts the smallest share first; arrange treats index 0 as
    // the innermost ring, so the largest share lands on the outer ring.
    Collections.reverse(amounts);

    return amounts;
  }

  /**
   * Inserts the arrangement keeping the list sorted by make line order.
   * @param arrangment
   */
  private void insertArrangment(ToppingArrangement arrangment)
  {
    // A negative result encodes the insertion point as -(point) - 1. With equal make-line orders
    // the arrangement goes at whichever matching index the search lands on.
    int index = java.util.Collections.binarySearch(mToppingArrangements, arrangment);
    if (index < 0)
    {
      index = (-index) - 1;
    }
    mToppingArrangements.add(index, arrangment);
  }

  /**
   * One topping image centered on a point, falling from mStart_top to mTop while the view
   * animates.
   */
  class ToppingRenderer
  {
    Drawable mDrawable;
    int mTop;
    int mLeft;
    int mDrawableWidth;
    int mDrawableHeight;
    int mStart_top;
    float start_t;
    float end_t;

    ToppingRenderer(Drawable d)
    {
      mDrawable = d;
      mDrawableHeight = mDrawable.getIntrinsicHeight();
      mDrawableWidth = mDrawable.getIntrinsicWidth();
      // Gives each renderer a random delay of 0, 0.1, 0.2 or 0.3 of the animation so the toppings
      // do not all land together.
      int s = mRand.nextInt(4);
      start_t = s * 0.1f;
      end_t = Math.max(1.0f, start_t + 0.6f);
    }

    /**
     * Stores the animating y coord and final y coord.
     * @param top
     * @param left
     * @param start_top
     */
    void setCoords(int top, int left, int start_top)
    {
      mTop = top;
      mLeft = left;
      mStart_top = start_top;
    }

    /**
     * At a timeslice of 1 the image is drawn at rest. Otherwise it stays at the start height until
     * start_t, then moves linearly over 0.6 of the animation, capped at 1. For example, start_t
     * 0.2 and timeslice 0.5 give t = 0.5, which puts the image 45 px above rest with a 90 px
     * offset.
     */
    void render(Canvas canvas, float timeslice)
    {
      int cur_top = mTop;
      if(timeslice < 1.0f)
      {
        float t = timeslice;
        if(t < start_t)
        {
          t = 0.0f;
        }
        else if(t > end_t)
        {
          t = 1.0f;
        }
        else
        {
          t = Math.min(1.0f, ((t - start_t) / 0.6f));
        }
        int delta = (int)((mTop - mStart_top) * t);
        cur_top = mStart_top + delta;
      }
      int topbound = cur_top - mDrawableHeight / 2;
      int leftbound = mLeft - mDrawableWidth / 2;
      // Bounds are set on every call because getImages caches drawables and several renderers
      // share the same instance.
      mDrawable.setBounds(leftbound, topbound, leftbound + mDrawableWidth, topbound + mDrawableHeight);
      mDrawable.draw(canvas);
    }

    void render(Canvas canvas)
    {
      render(canvas, 1.0f);
    }

    void recycle()
    {
      // Drops the drawable reference, after which the renderer cannot be drawn.
      mDrawable = null;
    }
  }

  /**
   * Holds all renderers for one topping entry, along with the keep and removal flags
   * layoutToppings uses to keep, rebuild or drop it. It sorts by make-line order.
   */
  class ToppingArrangement implements Comparable<ToppingArrangement>
  {
    int mToppingId;
    boolean mRemove = false;
    boolean mAnimate = false;
    /**
     * Starts at -1, so the first arrange always sets mAnimate; whether the toppings actually move
     * still depends on the view's mAnimating.
     */
    int mLastImageSet = -1;
    String mSection;
    int mOrder;
    LinkedList<ToppingRenderer> mToppingRenderers = new LinkedList<ToppingRenderer>();

    ToppingArrangement(SelectedConfigurationTopping topping)
    {
      arrange(topping, mPendingAnimate);
    }

    /**
     * Arrange the topping unit relative from the base.
     * @param topping
     * @param animate
     */
    public void arrange(SelectedConfigurationTopping topping, boolean animate)
    {
      mAnimate = animate;

      mToppingId = topping.getToppingId();
      mSection = topping.getSection();
      // Old renderers are released and replaced before the new positions are generated.
      if(mToppingRenderers.size() > 0)
      {
        clearRenderers();
        mToppingRenderers = new LinkedList<ToppingRenderer>();
      }
      // An id without animation data leaves the arrangement with no renderers, so nothing is drawn
      // for it.
      AnimationTopping animationTopping = idToAnimationTopping.get("" + mToppingId);
      if (animationTopping != null)
      {
        // One topping uses level 1, two use level 2, three use level 3, and four or more use level
        // 4.
        int level = Math.min(mToppingCount - 1, 3);
        String levelAmount = "";
        List<AnimationAmount> mAnimationAmounts = animationTopping.getToppingAmounts();
        for (AnimationAmount amount : mAnimationAmounts)
        {
          String size = amount.getSize();
          String sizename = mPizzaSize + mPizzaBaseType;
          // If no size matches the key, levelAmount stays empty, getAmounts returns no rings, and
          // no renderers are created.
          if (size.equals(sizename))
          {
            switch (level)
            {
              case 0:
                levelAmount = amount.getLevel1();
                break;

              case 1:
                levelAmount = amount.getLevel2();
                break;

              case 2:
                levelAmount = amount.getLevel3();
                break;

              default:
                levelAmount = amount.getLevel4();
                break;
            }
            break;
          }
        }
        ArrayList<Integer> amounts = getAmounts(levelAmount);
        mOrder = animationTopping.getMakeLineOrder();
        // Sliced toppings are placed exactly on the ellipse without jitter.
        boolean sliced = animationTopping.getToppingType().equals("SLICED");
        int side = WHOLE;
        if (mSection.equals("left"))
        {
          side = LEFT;
        }
        if (mSection.equals("right"))
        {
          side = RIGHT;
        }

        ArrayList<ArrayList<Drawable>> imageList = new ArrayList<ArrayList<Drawable>>();
        
        // Check for pepperoni
        ArrayList<Drawable> regimages = getImages("" + mToppingId, animationTopping.getToppingImages());
        // Use the alternate pepperoni images on halves with more than one topping
        int imageset = 0;
        // Alternate pepperoni images are used on any half that holds more than one topping.
        // imageset records which layout was chosen so that a change can be detected.
        if(((mLeftToppingCount > 1 || mRightToppingCount > 1) && mToppingId == PEPPERONI_NORMAL_ID))
        {
          AnimationTopping altAnimationTopping = idToAnimationTopping.get(PEPPERONI_ALT_STRID);
          ArrayList<Drawable> altImages = getImages(PEPPERONI_ALT_STRID, altAnimationTopping.getToppingImages());

          if(mLeftToppingCount > 1 && mRightToppingCount > 1)
          {
            //all alternates
            imageset = 1;
            imageList.add(altImages);
          }
          else
          {
            if(side == LEFT && mLeftToppingCount > 1)
            {
              //only alt left
              imageset = 2;
              imageList.add(altImages);
            }
            if(side == RIGHT && mRightToppingCount > 1)
            {
              //only alt right
              imageset = 3;
              imageList.add(altImages);
            }
            // A whole pepperoni is split into two image lists; the loop below places list 0 on the
            // LEFT half and list 1 on the RIGHT half, with the alternate images on the crowded
            // half.
            if(side == WHOLE)
            {
              if(mLeftToppingCount > 1)
              {
                //place alt left
                imageset = 4;
                imageList.add(altImages);
                imageList.add(regimages);
              }
              else
              {
                //place alt right
                imageset = 5;
                imageList.add(regimages);
                imageList.add(altImages);
              }
            }
          }
        }
        // Forcing animation when the image set changes makes the switch visible even if the
        // section is unchanged.
        if(mLastImageSet != imageset)
        {
          //Force animation
          mAnimate = true;
          mLastImageSet = imageset;
        }
        
        if(imageList.isEmpty())
        {
          imageList.add(regimages);
        }

        for(int s = 0; s < imageList.size(); s++)
        {
          ArrayList<Drawable> images = imageList.get(s);
          // A null list means none of the topping's images resolved, so that half gets no
          // toppings.
          if(images == null)
          {
            continue;
          }
          int useside = side;
          if(imageList.size() > 1)
          {
            useside = (s == 0 ? LEFT : RIGHT); 
          }
          //Place images for each ring
          int numRings = amounts.size();
          for (int i = 0; i < numRings; i++)
          {
            // Inner rings are shrunk by 5.5% per step from the outer ring. With 3 rings and a
            // width of 140 px, ring 0 has mod 0.89 and radius 20 px, and ring 2 has mod 1.0 and
            // radius 70 px, half the width.
            double mod = (100.0 - ((numRings - i - 1) * 5.5)) * 0.01;
            double ringWidth = (mPizzaWidth / (double)numRings) * mod;
            double ringHeight = (mPizzaHeight / (double)numRings) * mod;
            // The center is the middle of the view width and the middle of the base image below
            // the header, raised by mCenterOffset.
            ArrayList<Point> spots = calculateEllipse(mWidth / 2, mBaseDrawable.getIntrinsicHeight() / 2 + (mHeaderHeight) - mCenterOffset,
                (int)((i * ringWidth + ringWidth) / 2), (int)((i * ringHeight + ringHeight) / 2), amounts.get(i), useside, sliced);
            for (Point p : spots)
            {
              ToppingRenderer mRenderer = new ToppingRenderer(images.get(mRand.nextInt(images.size())));
              // The start y is the resting y minus the animation offset, so each topping falls
              // straight down.
              mRenderer.setCoords(p.y, p.x, p.y - mToppingAnimationOffset);
              mToppingRenderers.add(mRenderer);
            }
          }
        }
      }
    }

    /**
     * Clearing mAnimate means an arrangement that is kept without being rebuilt is drawn at rest
     * instead of falling again.
     */
    void markForRemoval()
    {
      mRemove = true;
      mAnimate = false;
    }

    void markToKeep()
    {
      mRemove = false;
    }

    boolean isMarkedForRemoval()
    {
      return mRemove;
    }

    /**
     * Removes toppings from the base if this arrangement has been marked for removal.
     * @return whether the arrangement was marked for removal
     */
    boolean clean()
    {
      // Returns true only for arrangements that no entry in the configuration reclaimed, after
      // freeing their renderers.
      if(mRemove)
      {
        clearRenderers();
      }
      return mRemove;
    }

    void clearRenderers()
    {
      // The list becomes null afterwards; arrange replaces it right away, and clean is followed by
      // removal from mToppingArrangements, so drawToppings does not iterate a null list.
      for(ToppingRenderer renderer : mToppingRenderers)
      {
        renderer.recycle();
      }
      mToppingRenderers = null;
    }

    String getSection()
    {
      return mSection;
    }

    int getOrder()
    {
      return mOrder;
    }

    boolean getAnimating()
    {
      return mAnimate;
    }

    int getToppingId()
    {
      return mToppingId;
    }

    LinkedList<ToppingRenderer> getToppingRenderers()
    {
      return mToppingRenderers;
    }

    /**
     * Compares the arrangements order. Compared in the order the toppings
     * are made in.
     */
    @Override
    public int compareTo(ToppingArrangement another)
    {
      // Sorts by ascending make-line order, which insertArrangment relies on.
      return (mOrder < another.getOrder() ? -1 : (mOrder == another.getOrder() ? 0 : 1));
    }
  }

  /**
   * Side codes passed to calculateEllipse to select which points to keep.
   */
  static final int LEFT = 3;
  static final int RIGHT = 2;
  static final int WHOLE = 1;
  /**
   * Topping id that switches to alternate images on crowded halves; the alternate set is looked up
   * in the same maps under PEPPERONI_ALT_STRID.
   */
  static final int PEPPERONI_NORMAL_ID = 35;
  static final String PEPPERONI_ALT_STRID = "3535353535";

  Drawable mBaseDrawable;
  /**
   * Number of entries in the last configuration, duplicates included; arrange uses it to choose
   * the amount level.
   */
  int mToppingCount;
  int mLeftToppingCount;
  int mRightToppingCount;

  // mCenterOffset = Offsets to find the ellipse center, will be DPI adjusted
  // mPizzaSize = Actual pizza size measured in inches from the product's diameter
  // mPizzaWidth = The proportions of the base pizza measured in px.
  // mPizzaHeight = The proportions of the base pizza measured in px.
  // mPizzaRings = The amount of rings a pizza should be split up into based on the pizza width.
  // mHeaderHeight = How much to push down the base based on if it is a no-image product or pizza product.
  // mToppingAnimationOffset = Toppings appear from height above the base and animate down to the base.   
  int mPizzaSize, mPizzaWidth, mPizzaHeight, mPizzaRings, mHeaderHeight;
  int mToppingAnimationOffset;
  int mCenterOffset;
  private boolean isPizzaProduct;

  HashMap<String, AnimationTopping> idToAnimationTopping = new HashMap<String, AnimationTopping>();
  LinkedList<ToppingArrangement> mToppingArrangements = new LinkedList<ToppingArrangement>();

  /**
   * -1 means the current animation has not drawn its first frame yet.
   */
  long mStartDrawTime = -1;
  boolean mAnimating = false;
  /**
   * Animation length in milliseconds of uptime.
   */
  final long mAnimationDuration = 800;
  SelectedConfiguration mPendingConfiguration = null;
  boolean mPendingAnimate = true;
  /**
   * Stays -1 until onSizeChanged runs, which tells setSelectedConfiguration whether it can lay out
   * at once.
   */
  int mWidth = -1;
  int mHeight = -1;
  String mPizzaBaseType = "";
  Random mRand = null;
  /**
   * Cache filled by getImages so each topping's drawables are resolved by reflection only once.
   */
  HashMap<String, ArrayList<Drawable>> mIdtoImages = new HashMap<String, ArrayList<Drawable>>();
}
