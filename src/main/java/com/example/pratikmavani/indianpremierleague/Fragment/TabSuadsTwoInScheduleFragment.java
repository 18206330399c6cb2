package com.example.pratikmavani.indianpremierleague.Fragment;

/**
 * The squad of a scheduled match's second team (argument "tTwoId").
 */
public class TabSuadsTwoInScheduleFragment extends TabSuadsOneInScheduleFragment {

    @Override
    int teamId() {
        return getArguments().getInt("tTwoId");
    }
}
