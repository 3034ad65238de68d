// Stand-in for Meta Audience Network's AdComponentFrameLayout (not served): a FrameLayout whose static access methods run the FrameLayout's own (super) view methods, as the parent API calls them.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    public static void access$001(AdComponentFrameLayout self, ViewGroup.LayoutParams params) {
        self.superSetLayoutParams(params);
    }

    public static void access$101(AdComponentFrameLayout self, int widthMeasureSpec, int heightMeasureSpec) {
        self.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void access$201(AdComponentFrameLayout self) {
        self.superOnAttachedToWindow();
    }

    public static void access$301(AdComponentFrameLayout self) {
        self.superOnDetachedFromWindow();
    }

    public static void access$401(AdComponentFrameLayout self, int width, int height) {
        self.superSetMeasuredDimension(width, height);
    }

    public static void access$501(AdComponentFrameLayout self, View child) {
        self.superBringChildToFront(child);
    }

    public static void access$601(AdComponentFrameLayout self, boolean hasWindowFocus) {
        self.superOnWindowFocusChanged(hasWindowFocus);
    }

    public static void access$701(AdComponentFrameLayout self, View changedView, int visibility) {
        self.superOnVisibilityChanged(changedView, visibility);
    }

    public static void access$801(AdComponentFrameLayout self, View child, int index, ViewGroup.LayoutParams params) {
        self.superAddView(child, index, params);
    }

    public static void access$901(AdComponentFrameLayout self, View child) {
        self.superAddView(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : self.generateDefaultLayoutParams());
    }

    public static void access$1001(AdComponentFrameLayout self, View child, int index) {
        self.superAddView(child, index, child.getLayoutParams() != null ? child.getLayoutParams() : self.generateDefaultLayoutParams());
    }

    public static void access$1101(AdComponentFrameLayout self, View child, ViewGroup.LayoutParams params) {
        self.superAddView(child, -1, params);
    }

    public static void access$1201(AdComponentFrameLayout self, View child, int width, int height) {
        ViewGroup.LayoutParams params = self.generateDefaultLayoutParams();
        params.width = width;
        params.height = height;
        self.superAddView(child, -1, params);
    }

    private void superSetLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void superOnAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void superOnDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void superSetMeasuredDimension(int width, int height) {
        super.setMeasuredDimension(width, height);
    }

    private void superBringChildToFront(View child) {
        super.bringChildToFront(child);
    }

    private void superOnWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private void superOnVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    private void superAddView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }
}
