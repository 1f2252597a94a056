/*
 * Android Activity whose creation hook restores framework state and then inflates its content view
 * from a numeric layout resource id. Its other members are standalone samples: greeting printers,
 * clock comparisons, Date factories, empty loops and wrapped exceptions. onCreate calls none of
 * them, and none read or change Activity state, so they behave the same whether or not the
 * activity has been created.
 */
package com.oblalio.navigation.module.probe;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SampleActivity extends Activity {
    /**
     * Static and independent of any Activity instance; args is never read, so null is accepted.
     */
    public static void      sayHelloOne(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloTwo(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloThree(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFour(            String args[] ) { System.out.println( "Hello" );        }
    /**
     * Ten empty iterations with no effect on the activity.
     */
    public void          idleLoopOne(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * Takes a first clock reading and compares it with fresh reads in each condition. A smaller
     * read means the clock was set back, an equal read means the same millisecond, and a larger
     * one prints the forward-moving line.
     */
    public void      checkClockOne() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public void      checkClockTwo() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Each call returns a separate Date for the moment of the call.
     */
    public Date          currentDateOne() { return new Date(); }
    public Date          currentDateTwo() { return new Date(); }
    /**
     * Catches its own checked Exception and rethrows it wrapped, so the RuntimeException escapes
     * to the caller; called on the main thread without a handler, it would end the app's process.
     */
    public void          throwWrappedOne( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedTwo( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedThree( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void          idleLoopTwo(    ) { for (int i = 0; i < 10; i++) { } }
    public void      checkClockThree() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public Date          currentDateThree() { return new Date(); }
    public void          idleLoopThree(    ) { for (int i = 0; i < 10; i++) { } }
    public void      checkClockFour() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public void      checkClockFive() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }

    /**
     * Called by the framework when the activity is created; savedInstanceState is null on a first
     * launch and holds the saved state when the activity is recreated, and it is passed on
     * unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity requires this super call, and the framework throws
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        // Literal layout resource id; if it names no layout in the app's compiled resources,
        // inflation fails with Resources.NotFoundException and creation stops.
        setContentView(2131493454);
    }

    public void          idleLoopFour(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * Returns a new current Date and does not touch the activity.
     */
    public Date          currentDateFour() { return new Date(); }
    public Date          currentDateFive() { return new Date(); }


    public void      checkClockSix() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public Date          currentDateSix() { return new Date(); }
    public Date          currentDateSeven() { return new Date(); }
    public void      checkClockSeven() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }


    public void          idleLoopFive(    ) { for (int i = 0; i < 10; i++) { } }

    /**
     * Never returns normally; callers that catch RuntimeException can read the Failed exception
     * through getCause().
     */
    public void          throwWrappedFour( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedFive( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void          idleLoopSix(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * The last of the empty loops; it produces no value and no side effect.
     */
    public void          idleLoopSeven(    ) { for (int i = 0; i < 10; i++) { } }
}
