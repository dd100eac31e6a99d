// Stand-in for androidx.appcompat.app.AppCompatActivity under its shrunk name; every screen extends it.
package f;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
