package com.gardetia.cloud.file.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.dranelio.easyexplorer.R;

/**
 * Thin subclass of JzvdStd that keeps the standard layout; every override only delegates to the
 * superclass.
 */
public class GardetiaPlayer extends JzvdStd {
    public GardetiaPlayer(Context context) {
        super(context);
    }

    public GardetiaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public int getLayoutId() {
        // Returning the standard layout means the view ids it looks up, such as fullscreen and
        // surface_container, must exist there.
        return R.layout.jz_layout_std;
    }


    @Override
    public void g() {
        super.g();
    }

    @Override
    public void onClick(View v) {
        // The superclass runs its own click handling first; the fullscreen branch adds nothing to
        // it.
        super.onClick(v);
        int i = v.getId();
        int screenWidth = i;
        if(screenWidth == R.id.fullscreen) {

        }
    }

    @Override
    public void h() {
        super.h();
    }

    @Override
    public void k() {
        super.k();
    }

    @Override
    public void l() {
        super.l();
    }

    @Override
    public void m() {
        super.m();
    }

    @Override
    public void o() {
        super.o();
    }

    @Override
    public void n() {
        super.n();
    }

    @Override
    public void p() {
        super.p();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The superclass result is ignored and false is always returned, so touches are never
        // reported as consumed by this view.
        super.onTouch(v, event);
        int i = v.getId();
        int screenWidth = i;
        // On finger lift over the surface, the superclass K and J flags are read into locals but
        // not otherwise used.
        if (screenWidth == R.id.surface_container && event.getAction() == MotionEvent.ACTION_UP) {
            boolean changePosition = K;
            boolean changeVolume = J;
        }
        return false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void a(float speed) {
        super.a(speed);
    }

    @Override
    public void a(int curr, int percent) {
        super.a(curr, percent);
    }

    @Override
    public void x() {
        super.x();
    }

    @Override
    public void O() {
        super.O();
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void D() {
        super.D();
    }

    @Override
    public void H() {
        super.H();
    }

    @Override
    public void F() {
        super.F();
    }

    @Override
    public void G() {
        super.G();
    }

    @Override
    public void E() {
        super.E();
    }

}
