/*
 * Holds a coin bitmap decoded from resources, plus a position and a cVelocity that start at fixed
 * values, and reports its size from the bitmap.
 */
package com.GALVILIX.ayitigame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Coin {

    //collectable coins
    Bitmap coin;

    // Coin position
    int x;
    int y;

    int cVelocity;

    public Coin (Context context, int xV, int yV){
       coin = BitmapFactory.decodeResource(context.getResources(), R.drawable.coin);
        // start position is offset from the given point
        this.x = xV + 50;
        // For example, xV 100 and yV 0 give a start at (150, 250); cVelocity always starts at 50.
        this.y = yV + 250;
        this.cVelocity = 50;
    }

    public int getCoinWidth(){
        return coin.getWidth();
    }

    public int getCoinHeight(){
        return coin.getHeight();
    }
}
