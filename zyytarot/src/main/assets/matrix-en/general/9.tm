Three Cards△1@Situation@Where things stand.@0.22@0.35@2#2@Challenge@What stands in the way.@0.5@0.35@2#3@Outcome@How it turns out.@0.78@0.35@2△A quick reading of any question.
