/*
 * Runs a 144-cell dice board game laid out as 12 rows of 12 that zigzag upward from the bottom.
 * onCreate restores the saved cell from the holder's SharedPreferences, and a tap on the dice
 * hands control to rollDice, which picks a face and starts a spin animation. onWindowFocusChanged
 * sizes the board and fills the static size fields that xForPosition and yForPosition read, so
 * those fields must be set before the ball is placed. The two dialog methods show the end-of-game
 * and come-again layouts.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import app.actions.ActionClickListener;
import app.ads2.InterstitialAdManager;
import app.listeners.DialogActionClickListener;
import app.ui2.ObjectHolder;
import app.userdata.DiceAnimationListener;
import app.userdata.MainGameClickListener;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MainGameActivity extends AppCompatActivity {

    public final Handler handler = new Handler();
    /**
     * Face from the last rollDice, always between 1 and 6.
     */
    public int diceValue;
    public int moveCount = 0;
    public long lastActionTime = 0;

    public ImageView ballImage;
    public RelativeLayout boardLayout;

    public static int ballWidth, ballHeight;
    public static int cellWidth, cellHeight;
    public static int boardWidth, boardHeight;

    /**
     * One-based board cell; onCreate keeps it between 1 and 143.
     */
    public int gamePosition = 1;
    public ImageView diceImage;

    public TextView diceCountText;
    public ObjectHolder diceManager;
    public View bottomView;
    public int spare;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_game);
        diceManager = new ObjectHolder(this, 21);
        diceCountText = findViewById(R.id.tvDiceCount);
        // A count of zero or below is shown as "0".
        if (new ObjectHolder(this, 21).getUserFreeDiceCount() > 0) {
            diceCountText.setText(String.valueOf(new ObjectHolder(this, 21).getUserFreeDiceCount()));
        } else {
            diceCountText.setText("0");
        }

        InterstitialAdManager.loadInterstitial(this);

        diceImage = findViewById(R.id.imgDice);
        ballImage = findViewById(R.id.imgBall1);
        bottomView = findViewById(R.id.bottom_view);

        diceImage.setOnClickListener(new MainGameClickListener(this, 0));

        boardLayout = findViewById(R.id.relativeBoard);

        // Cell 144 is the last one, so a saved value of 144 or more is treated as a finished board
        // and restarts at cell 1, both here and in storage.
        if(((SharedPreferences) diceManager.primary).getInt("game_position", 1) >= 144) {
            gamePosition = 1;
            diceManager.saveGamePosition(1);
        } else {
            gamePosition = ((SharedPreferences) diceManager.primary).getInt("game_position", 1);
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void rollDice() {
        // Boxed Integers are needed so the later remove calls match by value rather than by index.
        Integer[] nums = {1, 2, 3, 4, 5, 6};

        List<Integer> numbers = new ArrayList<>(Arrays.asList(nums));

        // the further along the board, the fewer high faces remain
        if (gamePosition > 20)
            numbers.remove(new Integer(6));

        if (gamePosition > 50)
            numbers.remove(new Integer(5));

        if (gamePosition > 80)
            numbers.remove(new Integer(4));

        // Each remaining face is equally likely; at cell 60, for example, 6 and 5 are gone and
        // each of 1 to 4 has a one-in-four chance.
        diceValue = numbers.get(new Random().nextInt(numbers.size()));

        // The dice stays disabled while it spins, 3600 degrees (ten turns) over 2000 ms, so a
        // second tap cannot start another roll.
        diceImage.setEnabled(false);


        try {
            diceImage.animate().setDuration(2000).rotationYBy(3600).setListener(new DiceAnimationListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a cell to the ball's left edge. Even rows run left to right and odd rows right to left.
     * With boardWidth 1080, cellWidth 90 and ballWidth 40, cell 1 (row 0, column 0) gives 0 + 45 -
     * 20 = 25, while cell 13 (row 1, column 0) starts from the right edge: 1080 - 0 - 45 - 20 =
     * 1015.
     */
    public static int xForPosition(int p) {

        // LTR row
        if(((p - 1) / 12) % 2 == 0) {
            int column = (p - 1) % 12;
            return column * cellWidth + cellWidth / 2 - ballWidth / 2;
        }

        // RTL row
        else {
            int column = (p - 1) % 12;
            return boardWidth - column * cellWidth - cellWidth / 2 - ballWidth / 2;
        }
    }

    /**
     * Row 0 is at the bottom, so y shrinks as the row grows. With boardHeight 1200, cellHeight 100
     * and ballHeight 40, cell 1 gives 1200 - 50 - 20 = 1130 and cell 144 (row 11) gives 1200 -
     * 1100 - 50 - 20 = 30.
     */
    public static int yForPosition(int p) {
        int row = (p - 1) / 12;
        return boardHeight - row * cellHeight - cellHeight / 2 - ballHeight / 2;
    }

    public final void showCompleteDialog() {
        // The position goes back to cell 1 before the dialog appears, so the next game starts over
        // whatever the user taps.
        diceManager.saveGamePosition(1);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainGameActivity.this);
        View view = LayoutInflater.from(MainGameActivity.this).inflate(R.layout.layout_complete_game, null);
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            // A transparent background leaves only the inflated layout visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With cancelling off, back presses and taps outside the dialog do not close it; only its
        // own buttons act.
        alertDialog.setCancelable(false);

        ImageView ivClose = view.findViewById(R.id.btnDialogCross);
        TextView tvPrize = view.findViewById(R.id.tvPrize);
        // Shows the stored "prize" text, or nothing when none is stored.
        tvPrize.setText(((SharedPreferences) diceManager.primary).getString("prize", ""));
        ivClose.setOnClickListener(new ActionClickListener(1, alertDialog));

        view.findViewById(R.id.btnGet).setOnClickListener(new DialogActionClickListener(MainGameActivity.this, alertDialog, 2));
        // The full-width layout is applied before show so the dialog opens at that size.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.show();
    }

    public final void showComeAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainGameActivity.this);
        View view = LayoutInflater.from(MainGameActivity.this).inflate(R.layout.dialog_come_again, null);
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        // Only the exit button gets a listener, and cancelling is off, so this dialog closes only
        // through that button's handler.
        view.findViewById(R.id.btnExit).setOnClickListener(new MainGameClickListener(MainGameActivity.this, 1));

        alertDialog.setCancelable(false);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        alertDialog.show();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Widths are rounded down to a multiple of 12 so the cells divide evenly; a 1085-pixel
        // display gives 1080 and 90-pixel cells. This runs on every focus change, after views have
        // real sizes, which is why it is not done in onCreate.
        boardWidth = (getWindowManager().getDefaultDisplay().getWidth() / 12) * 12;
        boardHeight = (boardLayout.getHeight() / 12) * 12;

        cellWidth = boardWidth / 12;
        cellHeight = boardHeight / 12;
        boardLayout.getLayoutParams().height = boardHeight;
        boardLayout.getLayoutParams().width = boardWidth;

        // The ball's measured size is read here because the position helpers center the ball in
        // its cell with it.
        ballWidth = ballImage.getWidth();
        ballHeight = ballImage.getHeight();

        ballImage.setVisibility(View.VISIBLE);
        ballImage.setX(xForPosition(gamePosition));
        // The ball is placed again after every focus change, for example when a dialog closes,
        // using the freshly computed sizes.
        ballImage.setY(yForPosition(gamePosition));
    }
}
