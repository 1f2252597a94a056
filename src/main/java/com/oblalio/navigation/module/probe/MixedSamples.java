/*
 * Independent sample methods with no shared state: greeting printers that ignore their arguments,
 * clock comparisons that print a line, Date factories, empty loops, and methods that wrap a
 * checked exception in a RuntimeException. Any method can be called alone and in any order.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class MixedSamples {
    /**
     * Prints Hello whatever args holds, including null, since the parameter is never read.
     */
    public static void      sayHelloOne(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloTwo(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloThree(            String args[] ) { System.out.println( "Hello" );        }
    public Date          currentDateOne() { return new Date(); }
    /**
     * Each condition reads the clock again rather than reusing one second reading, so the equality
     * test compares time with a third read. For example, with time 500, a second read of 501 skips
     * the first branch, and a third read of 501 then prints the forward-moving line.
     */
    public void      checkClockOne() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public Date          currentDateTwo() { return new Date(); }
    public void      checkClockTwo() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Loops from 0 to 9 with nothing in the body.
     */
    public void          idleLoopOne(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * Wraps the checked Exception Failed in a RuntimeException and throws it, so the method never
     * returns normally.
     */
    public void          throwWrappedOne( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          idleLoopTwo(    ) { for (int i = 0; i < 10; i++) { } }
    public void          idleLoopThree(    ) { for (int i = 0; i < 10; i++) { } }
    public void          idleLoopFour(    ) { for (int i = 0; i < 10; i++) { } }
    public Date          currentDateThree() { return new Date(); }
    public Date          currentDateFour() { return new Date(); }
    public Date          currentDateFive() { return new Date(); }
    public void      checkClockThree() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public void          idleLoopFive(    ) { for (int i = 0; i < 10; i++) { } }
    public Date          currentDateSix() { return new Date(); }
    public Date          currentDateSeven() { return new Date(); }
    public void          throwWrappedTwo( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedThree( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          idleLoopSix(    ) { for (int i = 0; i < 10; i++) { } }
    public void          idleLoopSeven(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * Returns a distinct Date for the current instant.
     */
    public Date          currentDateEight() { return new Date(); }
    public Date          currentDateNine() { return new Date(); }
    public Date          currentDateTen() { return new Date(); }
    public void          throwWrappedFour( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date          currentDateEleven() { return new Date(); }
    /**
     * Same clock comparison as the others in this class; its output goes to System.out only.
     */
    public void      checkClockFour() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Throws every time it is called; the original Exception is kept as the cause.
     */
    public void          throwWrappedFive( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
