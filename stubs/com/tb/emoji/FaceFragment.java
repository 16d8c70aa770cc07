// Stand-in for the teambition emoji module's com.tb.emoji.FaceFragment (source-only, not served here): an
// emoji panel. A grid of EmojiUtil.EMOJI plus a delete cell ("⌫"); a tap calls the host activity's
// OnEmojiClickListener (onEmojiClick with the Emoji, or onEmojiDelete).
package com.tb.emoji;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FaceFragment extends Fragment {
    public static final String DELETE = "⌫";

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }

    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        FaceFragment instance = new FaceFragment();
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnEmojiClickListener) listener = (OnEmojiClickListener) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return EmojiUtil.EMOJI.length + 1;
            }

            @Override
            public String getItem(int position) {
                return position < EmojiUtil.EMOJI.length ? EmojiUtil.EMOJI[position] : DELETE;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                int pad = (int) (parent.getResources().getDisplayMetrics().density * 8);
                cell.setPadding(0, pad, 0, pad);
                cell.setText(getItem(position));
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            if (position < EmojiUtil.EMOJI.length) listener.onEmojiClick(new Emoji(EmojiUtil.EMOJI[position]));
            else listener.onEmojiDelete();
        });
        return grid;
    }
}
