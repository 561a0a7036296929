/*
 * Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7, which no
 * registry reached here serves). UCrop 2.2.0's UCropActivity extends it, and UCrop's builder loads
 * UCropActivity's class to address its intent; with this the class loads. The crop screen itself
 * is not run here.
 */
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
