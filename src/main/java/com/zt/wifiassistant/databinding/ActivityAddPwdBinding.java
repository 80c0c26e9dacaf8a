/*
 * Exposes the add button, back image and recycler view of a layout as public final fields. The
 * concrete subclass casts the mapped views and passes them up through the constructor.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes ten views but keeps only btnAdd, ivBack and rv; the other seven are accepted and
   * dropped.
   */
  protected ActivityAddPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, Button btnAdd, FrameLayout flNull, FrameLayout flTitle, ImageView ivBack,
      View line, View lineBottom, RecyclerView rv, TextView textView7, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = btnAdd;
    this.backImage = ivBack;
    this.recyclerView = rv;
  }
}
