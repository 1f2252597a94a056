/*
 * Standalone greeting, date, clock, loop and exception samples that share no fields and never call
 * each other. The static greeting methods print a fixed line and ignore their arguments. Each
 * instance method either returns a new Date, compares successive System.currentTimeMillis readings
 * and prints the result, loops without effect, or throws a wrapped exception.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class HelloSamples {
    /**
     * The args array is unused, so null, empty or any other array gives the same single line of
     * output.
     */
    public static void      sayHelloOne(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloTwo(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloThree(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFour(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFive(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloSix(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloSeven(            String args[] ) { System.out.println( "Hello" );        }
    /**
     * A new Date set to the moment of the call; callers get their own instance and may change it
     * without affecting later results.
     */
    public Date          currentDateOne() { return new Date(); }
    public Date          currentDateTwo() { return new Date(); }
    /**
     * The three branches each take their own clock reading, so up to three reads happen per call.
     * A read below time means the clock was moved back, an equal read means it was the same
     * millisecond, and any later read prints the forward-moving line.
     */
    public void      checkClockOne() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Runs ten iterations of an empty body and returns; no value is produced.
     */
    public void          idleLoopOne(    ) { for (int i = 0; i < 10; i++) { } }

    /**
     * The checked Exception never leaves the method: it is caught straight away and rethrown
     * inside a RuntimeException, whose getCause() returns it.
     */
    public void          throwWrappedOne( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void      checkClockTwo() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public Date          currentDateThree() { return new Date(); }
    public Date          currentDateFour() { return new Date(); }
    public void          idleLoopTwo(    ) { for (int i = 0; i < 10; i++) { } }
    public Date          currentDateFive() { return new Date(); }
    public void          throwWrappedTwo( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date          currentDateSix() { return new Date(); }
    public void      checkClockThree() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public Date          currentDateSeven() { return new Date(); }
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
     * Throws on every call, so a test calling it must expect RuntimeException.
     */
    public void          throwWrappedThree( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date          currentDateEight() { return new Date(); }
    public void          idleLoopFour(    ) { for (int i = 0; i < 10; i++) { } }
    public void      checkClockSix() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Same empty ten-step loop as the other idleLoop methods.
     */
    public void          idleLoopFive(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * Last of the Date factories here; each returns the current time at its call.
     */
    public Date          currentDateNine() { return new Date(); }
}
